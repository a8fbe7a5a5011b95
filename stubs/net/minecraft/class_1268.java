// Stand-in for Minecraft 1.20.1's class_1268 (Hand): MAIN_HAND.
package net.minecraft;

public enum class_1268 { field_5808 }
