// Stand-in for Minecraft 1.20.1's class_238 (Box): an axis-aligned box.
package net.minecraft;

public class class_238 {
    /**
     * Minecraft's Box exposes six public double bounds; this stub keeps two private corners.
     */
    private final class_243 min, max;

    public class_238(class_243 a, class_243 b) {
        min = new class_243(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.min(a.z, b.z));
        max = new class_243(Math.max(a.x, b.x), Math.max(a.y, b.y), Math.max(a.z, b.z));
    }

    public class_238 method_1014(double amount) {
        return new class_238(min.method_1031(-amount, -amount, -amount), max.method_1031(amount, amount, amount));
    }

    boolean intersects(class_238 other) {
        return min.x < other.max.x && max.x > other.min.x && min.y < other.max.y && max.y > other.min.y
                && min.z < other.max.z && max.z > other.min.z;
    }
}
