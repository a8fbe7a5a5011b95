// Stand-in for Minecraft 1.20.1's class_1657 (PlayerEntity): a named player that stands where it is put.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    String name = "";

    public class_1657(class_1937 world) { super(new class_1299<>("player"), world); }

    @Override
    protected void method_5652(class_2487 nbt) { nbt.method_10582("Name", name); }

    @Override
    protected void method_5749(class_2487 nbt) { name = nbt.method_10558("Name"); }
}
