package net.minecraft;

// Stand-in for Minecraft's camera
public class class_4184 {
    public float yaw, pitch, distance;

    public void method_19321(class_746 player, boolean thirdPerson) {
        method_19325(player.method_36454(), player.method_36455());
        distance = thirdPerson ? method_19318(4.0f) : 0;
    }

    private void method_19325(float yaw, float pitch) { this.yaw = yaw; this.pitch = pitch; }
    /**
     * Returns the distance unchanged, whereas Minecraft clips it against blocks.
     */
    private float method_19318(float distance) { return distance; }
}
