// Stand-in for Minecraft 1.20.1's class_2246 (Blocks): the blocks the mod and the console use.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248("minecraft:air");
    public static final class_2248 field_10340 = new class_2248("minecraft:stone");
    public static final class_2248 field_10431 = new class_2248("minecraft:oak_log");
    public static final class_2248 field_10037 = new class_2248("minecraft:spruce_log");
    public static final class_2248 field_10511 = new class_2248("minecraft:birch_log");
    public static final class_2248 field_10306 = new class_2248("minecraft:jungle_log");
    public static final class_2248 field_10533 = new class_2248("minecraft:acacia_log");
    public static final class_2248 field_10010 = new class_2248("minecraft:dark_oak_log");
    public static final class_2248 field_37545 = new class_2248("minecraft:mangrove_log");
    public static final class_2248 field_42729 = new class_2248("minecraft:cherry_log");

    /**
     * Looks a block up by id among this class's fields; Minecraft's Blocks class has no such
     * method and goes through the block registry.
     */
    public static class_2248 byId(String id) throws IllegalAccessException {
        for (var field : class_2246.class.getFields()) {
            if (field.get(null) instanceof class_2248 block && block.id.equals(id)) return block;
        }
        throw new IllegalArgumentException("unknown block " + id);
    }
}
