// Stand-in for Minecraft 1.20.1's class_2398 (ParticleTypes): the particles the mod uses.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11201 = new class_2400("minecraft:heart");
    public static final class_2400 field_11211 = new class_2400("minecraft:happy_villager");
    public static final class_2400 field_11227 = new class_2400("minecraft:sweep_attack");
}
