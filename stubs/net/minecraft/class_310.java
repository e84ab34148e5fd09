package net.minecraft;

import java.util.Scanner;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

// Stand-in for Minecraft's client; main is the start
public class class_310 {
    public class_746 field_1724 = new class_746();
    public class_315 field_1690 = new class_315();
    public class_312 mouse = new class_312(this);
    public class_4184 camera = new class_4184();

    /**
     * Each stdin command makes one tick here: input, player tick, end-tick listeners, camera
     * update, then one printed state line.
     */
    public static void main(String[] args) {
        class_310 client = new class_310();
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            switch (in.next()) {
                case "press" -> class_304.setPressed(in.nextInt(), true);
                case "release" -> class_304.setPressed(in.nextInt(), false);
                case "move" -> client.mouse.move(in.nextDouble(), in.nextDouble());
                case "scroll" -> client.mouse.method_1598(0, 0, in.nextDouble());
            }
            client.field_1724.method_5773();
            ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(client));
            class_5498 perspective = client.field_1690.method_31044();
            client.camera.method_19321(client.field_1724, perspective != class_5498.field_26664);
            System.out.printf("%s player %.1f camera %.1f/%.1f at %.1f slot %d%n", perspective, client.field_1724.method_36454(),
                client.camera.yaw, client.camera.pitch, client.camera.distance, client.mouse.slot);
        }
    }
}
