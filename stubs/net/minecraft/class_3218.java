// Stand-in for Minecraft 1.20.1's class_3218 (ServerWorld): ticks its entities and shows particles.
package net.minecraft;

import java.util.ArrayList;

public class class_3218 extends class_1937 {
    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count,
                                                   double dx, double dy, double dz, double speed) {
        log(String.format("particle %s %.2f %.2f %.2f x%d", particle, x, y, z, count));
        return count;
    }

    public void tick() {
        time++;
        for (class_1297 entity : new ArrayList<>(entities)) entity.method_5773();
    }
}
