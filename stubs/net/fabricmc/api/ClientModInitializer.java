package net.fabricmc.api;

// Replacement for the Fabric API's client entrypoint
public interface ClientModInitializer {
    void onInitializeClient();
}
