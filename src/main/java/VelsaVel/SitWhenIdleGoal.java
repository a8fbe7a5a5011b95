/*
 * Makes a cat for which method_6181 is false sit by setting method_6179 in method_6269 and
 * clearing it in method_6270. method_6264 first spends cooldownTicks one per call. After that it
 * starts with a 0.0007 chance per call, about one in 1,430, when the navigation is not
 * method_23966 and method_16086 is false.
 */
package VelsaVel;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_1451;

public class SitWhenIdleGoal extends class_1352 {
    private final class_1451 cat;
    private int intervalTicks = 0;
    private int cooldownTicks = 0;

    public SitWhenIdleGoal(class_1451 cat) {
        this.cat = cat;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    // 重置间隔时间
    private void resetInterval() {
        // A draw of 2 gives 160, so method_6266 returns true 159 times before the sit ends.
        this.intervalTicks = 20 * ( 6 + this.cat.method_6051().method_43048(6));
    }

    // 重置冷却
    private void resetCooldown() {
        this.cooldownTicks = 20 * ( 12 + this.cat.method_6051().method_43048(6));
    }

    @Override
    public boolean method_6264() {
        // 处理冷却时间
        if (this.cooldownTicks > 0) {
            --this.cooldownTicks;
            return false;
        }

        return !this.cat.method_5942().method_23966()
                && !this.cat.method_6181()
                && !this.cat.method_16086()
                && Math.random() < 0.0007;
    }

    @Override
    public boolean method_6266() {
        return --this.intervalTicks > 0;
    }

    @Override
    public void method_6269() {
        resetInterval();
        resetCooldown();
        this.cat.method_6179(true);
    }

    @Override
    public void method_6270() {
        this.cat.method_6179(false);
    }
}
