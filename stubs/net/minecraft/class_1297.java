// Stand-in for Minecraft 1.20.1's class_1297 (Entity): position, velocity, yaw, age and NBT.
package net.minecraft;

public abstract class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    private double x, y, z;
    private class_243 velocity = new class_243(0, 0, 0);
    float yaw;
    private boolean sneaking;
    int number;
    public int field_6012;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1937 method_37908() { return world; }
    public class_1937 method_5770() { return world; }
    public final double method_23317() { return x; }
    public final double method_23318() { return y; }
    public final double method_23321() { return z; }
    public final class_243 method_19538() { return new class_243(x, y, z); }

    public final class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public final class_238 method_5829() {
        return new class_238(method_19538().method_1031(-0.3, 0, -0.3), method_19538().method_1031(0.3, 0.6, 0.3));
    }

    public final class_243 method_5720() {
        double radians = Math.toRadians(yaw);
        return new class_243(-Math.sin(radians), 0, Math.cos(radians));
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_45319(class_243 velocity) { this.velocity = this.velocity.method_1031(velocity.x, velocity.y, velocity.z); }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        show("sound " + sound.id);
    }

    public boolean method_5805() { return world.entities.contains(this); }

    public double method_5858(class_1297 other) {
        double dx = other.x - x, dy = other.y - y, dz = other.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public float method_5739(class_1297 other) { return (float) Math.sqrt(method_5858(other)); }
    public boolean method_24516(class_1297 other, double radius) { return method_5858(other) < radius * radius; }

    public boolean method_43259(class_1297 other, double horizontal, double vertical) {
        double dx = other.x - x, dy = other.y - y, dz = other.z - z;
        return dx * dx + dz * dz < horizontal * horizontal && dy * dy < vertical * vertical;
    }

    public boolean method_5681() { return false; }

    public void method_5660(boolean sneaking) {
        if (this.sneaking != sneaking) show(sneaking ? "sneaks" : "stops sneaking");
        this.sneaking = sneaking;
    }

    /**
     * Moves only sideways and scales velocity by 0.6 each tick; Minecraft's entity movement also
     * handles vertical motion and block collisions.
     */
    public void method_5773() {
        field_6012++;
        x += velocity.x;
        z += velocity.z;
        velocity = velocity.method_1021(0.6);
    }

    /**
     * Reads only the subclass data; Minecraft's entity also loads position, motion, rotation and
     * UUID here.
     */
    public void method_5651(class_2487 nbt) { method_5749(nbt); }

    /**
     * Writes only the subclass data; Minecraft's entity also saves position, motion, rotation and
     * UUID.
     */
    public class_2487 method_5647(class_2487 nbt) {
        method_5652(nbt);
        return nbt;
    }

    protected abstract void method_5749(class_2487 nbt);
    protected abstract void method_5652(class_2487 nbt);

    void show(String what) { world.log(this + " " + what); }

    @Override
    public String toString() { return type.id + "#" + number; }
}
