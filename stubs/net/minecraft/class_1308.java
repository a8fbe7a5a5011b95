// Stand-in for Minecraft 1.20.1's class_1308 (MobEntity): goals, navigation and look control.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    private final class_1408 navigation = new class_1408(this) {};
    private final class_1333 lookControl = new class_1333(this);

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        method_5959();
    }

    protected void method_5959() {}
    public class_1408 method_5942() { return navigation; }
    public class_1333 method_5988() { return lookControl; }
    /**
     * Ignores both turn limits and faces the target fully, where Minecraft limits each turn by
     * them.
     */
    public void method_5951(class_1297 target, float maxYaw, float maxPitch) { lookControl.method_6226(target, maxYaw, maxPitch); }

    @Override
    public void method_5773() {
        super.method_5773();
        field_6201.tick();
        navigation.tick();
    }
}
