/*
 * Lets a cat with a mood score of at least 100 that is not method_24345 chase the nearest
 * class_1542 entity inside a box 5 out on each axis, pathing to it at speed 1.3 each tick. When
 * close, it raises the mood score, knocks the entity in one of four horizontal directions with a
 * 0.5 upward part, and spawns particles on it. The run ends once the entity fails method_5805, its
 * method_5858 reaches 20, intervalTicks runs out, or method_24345 turns true. Unlike the other
 * goals in this package, it passes only field_18406 to method_6265.
 */
package VelsaVel.TamedSpecific;

import Interfaces.CatMoodAccessor;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1352;
import net.minecraft.class_1451;
import net.minecraft.class_1542;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

public class PlayWithItemsGoal extends class_1352 {
    private final class_1451 cat;
    private final CatMoodAccessor moodAccessor;
    /**
     * Nearest match from method_6264; nulled in method_6270.
     */
    private class_1542 targetItem;
    private int playTick;
    private int intervalTicks;

    public PlayWithItemsGoal(class_1451 cat) {
        this.cat = cat;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18406));
        moodAccessor = (CatMoodAccessor) cat;
    }

    // 重置间隔时间
    private void resetInterval() {
        // A draw of 1 gives 20 * (16 + 1) = 340 method_6266 checks at most.
        this.intervalTicks = 20 * ( 16 + this.cat.method_6051().method_43048(6));
    }

    @Override
    public boolean method_6264() {
        if (moodAccessor.cats_overhaul_template_1_20_1$getMoodScore() < 100 || cat.method_24345()) return false;

        // 寻找附近掉落物
        net.minecraft.class_238 searchArea = new net.minecraft.class_238(
                cat.method_19538().method_1031(-5, -5, -5),
                cat.method_19538().method_1031(5, 5, 5)
        );
        List<class_1542> items = cat.method_37908().method_8390(class_1542.class , searchArea, itemEntity -> true);
        // An empty list yields null, so method_6264 returns false, and on equal distances min
        // keeps the first element it meets.
        targetItem = items.stream().
                min(Comparator.comparingDouble(itemEntity -> itemEntity.method_5858(cat))).
                orElse(null);
        return targetItem != null;
    }

    @Override
    public boolean method_6266() {
        // The null and method_5805 tests come first, so method_5858 is never called on a missing
        // entity.
        return targetItem != null &&
                targetItem.method_5805() &&
                cat.method_5858(targetItem) < 20 &&
                --this.intervalTicks > 0 && !cat.method_24345();
    }

    @Override
    public void method_6269() {
        playTick = 0;
        cat.method_5942().method_6335(targetItem,1.3);
        resetInterval();
    }

    @Override
    public void method_6268() {
        if (targetItem == null || !targetItem.method_5805()) return;

        // Re-requested every tick so the path follows the entity after it has been knocked away.
        cat.method_5942().method_6335(targetItem,1.3);
        cat.method_5951(targetItem, 30.0F, 30.0F);

        playTick++;
        if (playTick >= 30) {
            playTick = 0;
            cat.method_5783(class_3417.field_14741, 1.0F, 1.0F);
        }

        if (cat.method_5858(targetItem) < 2) {
            // Scores at or below 1 gain 0.02 and higher ones gain 4.3. Since starting needs 100,
            // the small gain applies only if the score has fallen that low during the run.
            double moodGain = moodAccessor.cats_overhaul_template_1_20_1$getMoodScore() <= 1 ? 0.02 : 4.3;
            moodAccessor.cats_overhaul_template_1_20_1$setMoodScore(moodAccessor.cats_overhaul_template_1_20_1$getMoodScore() + moodGain);

            // 随机向四个方向击飞物品
            class_243 velocity;
            // Math.random() * 4 cast to int gives 0 to 3; a value of 0.6 maps to case 2 and pushes
            // along +z.
            switch ((int) (Math.random() * 4)) {
                case 0 -> velocity = new class_243(0.5, 0.5, 0);
                case 1 -> velocity = new class_243(-0.5, 0.5, 0);
                case 2 -> velocity = new class_243(0, 0.5, 0.5);
                default -> velocity = new class_243(0, 0.5, -0.5);
            }
            targetItem.method_45319(velocity);

            // 添加粒子效果
            ((class_3218)cat.method_5770()).method_14199(
                    class_2398.field_11211,
                    targetItem.method_23317(),
                    targetItem.method_23318() + 0.5,
                    targetItem.method_23321(),
                    3, 0.0, 0.3, 0.0, 0.3
            );
        }
    }

    @Override
    public void method_6270() {
        targetItem = null;
        cat.method_5942().method_6340();
    }
}
