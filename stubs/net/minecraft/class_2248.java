// Stand-in for Minecraft 1.20.1's class_2248 (Block): a kind of block, by id.
package net.minecraft;

public class class_2248 {
    final String id;
    private final class_2680 defaultState = new class_2680(this);

    class_2248(String id) { this.id = id; }

    public class_2680 method_9564() { return defaultState; }
}
