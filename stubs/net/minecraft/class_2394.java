// Stand-in for Minecraft 1.20.1's class_2394 (ParticleEffect).
package net.minecraft;

public interface class_2394 {}
