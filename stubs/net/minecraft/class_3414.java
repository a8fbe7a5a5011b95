// Stand-in for Minecraft 1.20.1's class_3414 (SoundEvent): a sound, by id.
package net.minecraft;

public class class_3414 {
    final String id;

    class_3414(String id) { this.id = id; }
}
