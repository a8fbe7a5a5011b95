/*
 * Tells whether a block is one of eight log blocks in a fixed set; every other block, such as
 * stone or air, is not.
 */
package WoodLogs;

import java.util.Set;

import net.minecraft.class_2246;
import net.minecraft.class_2248;

public class WoodLogs {
    // 原版原木
    private static final Set<class_2248> LOGS = Set.of(
            class_2246.field_10431, class_2246.field_10037, class_2246.field_10511, class_2246.field_10306,
            class_2246.field_10533, class_2246.field_10010, class_2246.field_37545, class_2246.field_42729);

    /**
     * A null block throws NullPointerException, as sets built by Set.of do.
     */
    public static boolean isLog(class_2248 block) {
        return LOGS.contains(block);
    }
}
