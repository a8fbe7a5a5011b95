// Stand-in for Minecraft 1.20.1's class_1408 (EntityNavigation): walks straight to its target, climbing
// to the target's height only when that is within one block.
package net.minecraft;

public abstract class class_1408 {
    private static final double STEP = 0.2;
    private final class_1308 mob;
    private class_243 target;
    private double speed;

    public class_1408(class_1308 mob) { this.mob = mob; }

    public boolean method_6335(class_1297 entity, double speed) {
        return method_6337(entity.method_23317(), entity.method_23318(), entity.method_23321(), speed);
    }

    /**
     * Always accepts the target and returns true, where Minecraft returns false when it finds no
     * path.
     */
    public boolean method_6337(double x, double y, double z, double speed) {
        target = new class_243(x, y, z);
        this.speed = speed;
        return true;
    }

    public void method_6340() { target = null; }
    public boolean method_6357() { return target == null; }
    public boolean method_23966() { return !method_6357(); }

    /**
     * Walks straight through any blocks on the way; Minecraft paths around them.
     */
    void tick() {
        if (target == null) return;
        double y = Math.abs(target.y - mob.method_23318()) <= 1 ? target.y : mob.method_23318();
        double dx = target.x - mob.method_23317(), dz = target.z - mob.method_23321();
        double distance = Math.sqrt(dx * dx + dz * dz), step = STEP * speed;
        mob.method_5988().method_20248(target.x, y, target.z);
        if (distance <= step) {
            mob.setPos(target.x, y, target.z);
            target = null;
        } else {
            mob.setPos(mob.method_23317() + dx / distance * step, y, mob.method_23321() + dz / distance * step);
        }
    }
}
