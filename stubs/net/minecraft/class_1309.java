// Stand-in for Minecraft 1.20.1's class_1309 (LivingEntity): random source, baby and hand.
package net.minecraft;

import java.util.Random;

public abstract class class_1309 extends class_1297 {
    private final Random random = new Random();
    private final class_5819 randomSource = new class_5819() {
        public int method_43048(int bound) { return random.nextInt(bound); }
        public float method_43057() { return random.nextFloat(); }
    };

    public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }

    public class_5819 method_6051() { return randomSource; }
    public boolean method_6109() { return false; }
    public boolean method_6113() { return false; }
    /**
     * Does nothing here, where Minecraft starts the arm swing.
     */
    public void method_6104(class_1268 hand) {}
    public class_1268 method_6058() { return class_1268.field_5808; }
}
