package net.minecraft;

import java.util.UUID;

/** Stand-in for Minecraft 1.21.1's PlayerEntity (class_1657), with the Entity members the mod and the launcher call. */
public class class_1657 extends class_1309 {
    private final UUID uuid;
    private boolean onGround;
    private float yaw;
    private class_243 velocity = new class_243(0, 0, 0);

    public class_1657(UUID uuid) {
        this.uuid = uuid;
    }

    /** getUuid */
    public UUID method_5667() {
        return uuid;
    }

    /** isOnGround */
    public boolean method_24828() {
        return onGround;
    }

    /** setOnGround */
    public void method_24830(boolean onGround) {
        this.onGround = onGround;
    }

    /** getYaw, in degrees */
    public float method_36454() {
        return yaw;
    }

    /** setYaw */
    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    /** getVelocity */
    public class_243 method_18798() {
        return velocity;
    }

    /** setVelocity */
    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }
}
