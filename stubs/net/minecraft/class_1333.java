// Stand-in for Minecraft 1.20.1's class_1333 (LookControl): turns the mob's yaw toward a point.
package net.minecraft;

public class class_1333 {
    private final class_1308 mob;

    public class_1333(class_1308 mob) { this.mob = mob; }

    public void method_6226(class_1297 target, float maxYaw, float maxPitch) {
        method_20248(target.method_23317(), target.method_23318(), target.method_23321());
    }

    public void method_20248(double x, double y, double z) {
        double dx = x - mob.method_23317(), dz = z - mob.method_23321();
        if (dx != 0 || dz != 0) mob.yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90;
    }
}
