// Stand-in for Minecraft 1.20.1's class_2338 (BlockPos): neighbours and a nearest-first walk of a box.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) { super(x, y, z); }

    public class_2338 method_10093(class_2350 direction) {
        return new class_2338(method_10263() + direction.dx, method_10264() + direction.dy, method_10260() + direction.dz);
    }

    public class_2338 method_10074() { return method_10093(class_2350.field_11033); }

    /**
     * Builds a new position for each step, where Minecraft's walk reuses one mutable position that
     * callers must copy before keeping.
     */
    public static Iterable<class_2338> method_25996(class_2338 center, int rx, int ry, int rz) {
        List<class_2338> positions = new ArrayList<>();
        for (int d = 0; d <= rx + ry + rz; d++)
            for (int dx = -rx; dx <= rx; dx++)
                for (int dy = -ry; dy <= ry; dy++) {
                    int dz = d - Math.abs(dx) - Math.abs(dy);
                    if (dz < 0 || dz > rz) continue;
                    positions.add(new class_2338(center.method_10263() + dx, center.method_10264() + dy, center.method_10260() + dz));
                    if (dz > 0) positions.add(new class_2338(center.method_10263() + dx, center.method_10264() + dy, center.method_10260() - dz));
                }
        return positions;
    }
}
