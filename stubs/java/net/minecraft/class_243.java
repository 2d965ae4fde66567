package net.minecraft;

/** Stand-in for Minecraft 1.21.1's Vec3d (class_243). */
public record class_243(double x, double y, double z) {
    /** add */
    public class_243 method_1031(double dx, double dy, double dz) {
        return new class_243(x + dx, y + dy, z + dz);
    }
}
