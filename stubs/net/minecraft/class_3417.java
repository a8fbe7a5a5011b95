// Stand-in for Minecraft 1.20.1's class_3417 (SoundEvents): the sounds the mod uses.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_15051 = new class_3414("minecraft:entity.cat.ambient");
    public static final class_3414 field_14741 = new class_3414("minecraft:entity.cat.purr");
    public static final class_3414 field_14675 = new class_3414("minecraft:item.axe.strip");
}
