/*
 * A plain listener list, unlike Fabric API's Event.
 */
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;

import net.minecraft.class_310;

// Replacement for the Fabric API's client tick events
public final class ClientTickEvents extends ArrayList<ClientTickEvents.EndTick> {
    public static final ClientTickEvents END_CLIENT_TICK = new ClientTickEvents();

    public void register(EndTick listener) {
        add(listener);
    }

    public interface EndTick {
        void onEndTick(class_310 client);
    }
}
