/*
 * Keeps the cat wandering for as long as enhancedCats$getCanWander on CatMoodAccessor returns
 * true, since both method_6264 and method_6266 read only that flag. On each tick where the
 * navigation's method_6357 holds, a counter rises, and at 20 the goal picks a random point around
 * the cat's block. It then paths there at speed 1.0 and marks the point with particles.
 * method_6270 calls method_6340 on the navigation.
 */
package VelsaVel;

import Interfaces.CatMoodAccessor;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_1451;
import net.minecraft.class_2398;
import net.minecraft.class_3218;

public class WanderAroundHomeGoal extends class_1352 {
    private final class_1451 cat;
    /**
     * Ticks where method_6357 is false skip the increment through short-circuiting but do not
     * reset the count, so 20 true ticks need not be in a row.
     */
    private int cooldownTicks = 0;
    private final CatMoodAccessor moodAccessor;

    public WanderAroundHomeGoal(class_1451 cat) {
        this.cat = cat;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        moodAccessor = (CatMoodAccessor) cat;
    }

    @Override
    public boolean method_6264() {
        return moodAccessor.enhancedCats$getCanWander();
    }

    @Override
    public void method_6268() {
        if (cat.method_5942().method_6357() && ++cooldownTicks >= 20) {
            net.minecraft.class_2338 origin = cat.method_24515();

            // 在当前位置附近随机选取目标点
            int x = origin.method_10263() + cat.method_6051().method_43048(13) - 6;
            int z = origin.method_10260() + cat.method_6051().method_43048(13) - 6;
            // Height comes from the cat. The particles mark the same point.
            int y = origin.method_10264();

            // 设置寻路目标
            cat.method_5942().method_6337(
                    x + 0.5,
                    y,
                    z + 0.5,
                    1.0D // 移动速度（正常速度）
            );

            ((class_3218)cat.method_5770()).method_14199(
                    class_2398.field_11211,
                    x + 0.5,
                    y,
                    z + 0.5,
                    3, 0.0, 0.3, 0.0, 0.3
            );

            cooldownTicks = 0; // 重置冷却计时
        }
    }

    @Override
    public boolean method_6266() {
        return moodAccessor.enhancedCats$getCanWander();
    }

    @Override
    public void method_6270() {
        cat.method_5942().method_6340();
    }
}
