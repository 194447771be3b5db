// Stand-in for Minecraft's ServerPlayerEntity: a position, a spectator flag and a UUID.
package net.minecraft;

import java.util.UUID;

public class class_3222 {
    private final UUID uuid = UUID.randomUUID();
    public double x;
    public double y;
    public double z;
    /**
     * This is set directly here. Minecraft derives spectator status from the player's game mode.
     */
    public boolean spectator;

    public boolean method_7325() {
        return spectator;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public double method_5649(double x, double y, double z) {
        double dx = this.x - x;
        double dy = this.y - y;
        double dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }
}
