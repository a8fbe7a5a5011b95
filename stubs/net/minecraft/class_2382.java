// Stand-in for Minecraft 1.20.1's class_2382 (Vec3i): three block coordinates.
package net.minecraft;

public class class_2382 {
    private final int x, y, z;

    public class_2382(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_10263() { return x; }
    public int method_10264() { return y; }
    public int method_10260() { return z; }

    public boolean method_19771(class_2382 other, double distance) {
        double dx = other.x - x, dy = other.y - y, dz = other.z - z;
        return dx * dx + dy * dy + dz * dz < distance * distance;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2382 pos && pos.x == x && pos.y == y && pos.z == z;
    }

    /**
     * Minecraft's Vec3i hashes as (y + z * 31) * 31 + x; this stub orders terms differently.
     */
    @Override
    public int hashCode() { return (x * 31 + y) * 31 + z; }
}
