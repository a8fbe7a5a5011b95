// Stand-in for Minecraft 1.20.1's class_1299 (EntityType): names the kind of an entity.
package net.minecraft;

public class class_1299<T extends class_1297> {
    final String id;

    public class_1299(String id) { this.id = id; }
}
