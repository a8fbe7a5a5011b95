/*
 * Sends a cat to a free block beside a log, then has it scratch there. While within 1.0 of that
 * block it stops, sets method_5660, and on every 10th value of field_6012 plays a sound, calls
 * method_6104, turns to an adjacent log and puts particles on it. method_6264 waits while
 * cooldownTicks is positive, counting it down once per call, and otherwise takes the first log
 * side it finds that is empty with a block below passing method_26212. A run ends when method_6266
 * has counted intervalTicks down, or when scratchTimer reaches 60 and clears targetPos.
 */
package VelsaVel;

import WoodLogs.WoodLogs;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_1451;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

public class SharpenNailsOnLog extends class_1352 {
    private final class_1451 cat;
    /**
     * The empty block beside a log, not the log itself. It is set only by method_6264, and nulling
     * it on finish or stop makes method_6266 return false.
     */
    private net.minecraft.class_2338 targetPos;
    /**
     * Grows only on ticks spent at the target, so walking time does not eat into the 60-tick
     * scratch.
     */
    private int scratchTimer = 0;
    private int intervalTicks;
    private int cooldownTicks;

    public SharpenNailsOnLog(class_1451 cat) {
        this.cat = cat;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    // 重置间隔时间
    private void resetInterval() {
        // A draw of 2 gives 20 * (13 + 2) = 300 method_6266 checks before the run is cut off.
        this.intervalTicks = 20 * ( 13 + this.cat.method_6051().method_43048(6));
    }

    // 重置冷却
    private void resetCooldown() {
        // A draw of 2 gives 20 * (32 + 2) = 680 method_6264 calls before the next search.
        this.cooldownTicks = 20 * ( 32 + this.cat.method_6051().method_43048(6));
    }

    @Override
    public boolean method_6264() {
        // No search happens while the cat is method_6113 or its navigation reports method_23966.
        if (cat.method_6113() || cat.method_5942().method_23966()) return false;
        if (this.cooldownTicks > 0) {
            --this.cooldownTicks;
            return false;
        }
        // 搜索6格范围内的原木
        net.minecraft.class_2338 catPos = cat.method_24515();
        net.minecraft.class_1937 world = cat.method_37908();

        for (net.minecraft.class_2338 pos : net.minecraft.class_2338.method_25996(catPos, 6, 6, 6)) {
            if (!(WoodLogs.isLog(world.method_8320(pos).method_26204()))) continue;
            // The order of class_2350.values() decides which side wins when several are free, and
            // the first hit returns at once, so later logs in the box are never examined.
            for (net.minecraft.class_2350 direction : net.minecraft.class_2350.values()) {
                net.minecraft.class_2338 adj = pos.method_10093(direction);
                net.minecraft.class_2338 ground = adj.method_10074();
                if (world.method_8320(adj).method_26215() && world.method_8320(ground).method_26212(world, ground)) {
                    targetPos = adj;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void method_6269() {
        // The path, interval and cooldown are set only when method_6264 found a target.
        if (targetPos != null) {
            cat.method_5942().method_6337(
                    targetPos.method_10263() + 0.5,
                    targetPos.method_10264(),
                    targetPos.method_10260() + 0.5,
                    1.0D
            );
            resetInterval();
            resetCooldown();
        }
    }

    @Override
    public void method_6268() {
        if (targetPos == null) return;
        // Away from the target this tick does nothing and relies on the path from method_6269 to
        // bring the cat within 1.0.
        if (cat.method_24515().method_19771(targetPos, 1.0D)) {
            cat.method_5942().method_6340();


            cat.method_5660(true);
            if (cat.field_6012 % 10 == 0) {
                cat.method_5783(class_3417.field_14675, 0.8f, 1.2f);
                cat.method_6104(cat.method_6058());

                // The sides of the target are searched for a log to face, and break limits each
                // pulse to one log and one particle burst even where the target touches several
                // logs.
                for (net.minecraft.class_2350 dir : net.minecraft.class_2350.values()) {
                    net.minecraft.class_2338 logPos = targetPos.method_10093(dir);
                    if (WoodLogs.isLog(cat.method_37908().method_8320(logPos).method_26204())) {
                        cat.method_5988().method_20248(
                                logPos.method_10263(),
                                logPos.method_10264(),
                                logPos.method_10260()
                        );
                        ((class_3218)cat.method_5770()).method_14199(
                                class_2398.field_11227,
                                logPos.method_10263(),
                                logPos.method_10264(),
                                logPos.method_10260(),
                                2, 0.3, 0.0, 0.3, 0.3
                        );
                        break;
                    }
                }
            }

            scratchTimer++;
            // At 60 ticks at the target, clearing targetPos and method_5660 here lets the next
            // method_6266 end the run.
            if (scratchTimer >= 60) {
                targetPos = null;
                scratchTimer = 0;
                cat.method_5660(false);
            }
        }
    }

    @Override
    public boolean method_6266() {
        return this.targetPos != null && !this.cat.method_6113() && --this.intervalTicks > 0;
    }

    @Override
    public void method_6270() {
        targetPos = null;
        scratchTimer = 0;
        cat.method_5660(false);
    }
}
