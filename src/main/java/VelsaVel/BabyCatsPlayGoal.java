/*
 * Lets a cat for which method_6109 is true and method_6113 is false pick a nearby cat that passes
 * the same two tests as a playmate, then look at it, path to it, make sounds, and hop with
 * particles when close. A single int, cooldownTicks, does two jobs. method_6264 counts it down as
 * the wait between runs, and method_6266 counts it down as the play length after method_6269
 * refills it. method_6270 drops the playmate and refills the counter, so the next method_6264
 * calls must wait it out first.
 */
package VelsaVel;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1352;
import net.minecraft.class_1451;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;

public class BabyCatsPlayGoal extends class_1352 {
    private final class_1451 cat;
    /**
     * Chosen in method_6264 and nulled in method_6270; method_6268 and method_6266 both treat a
     * null playmate, or one failing method_5805, as nothing left to play with.
     */
    private class_1451 playmate;
    /**
     * Counts method_6268 calls from 0, set in method_6269: the sound plays on multiples of 20 and
     * the hop check runs on multiples of 40, so both fire on the first tick.
     */
    private int playTimer;

    private int cooldownTicks;

    public BabyCatsPlayGoal(class_1451 cat) {
        this.cat = cat;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    // 重置冷却
    private void resetCooldown() {
        // A draw of 3 gives 20 * (12 + 3) = 300.
        this.cooldownTicks = 20 * ( 12 + this.cat.method_6051().method_43048(6));
    }

    @Override
    public boolean method_6264() {
        if (!cat.method_6109() || cat.method_6113()) {
            return false;
        }

        if (this.cooldownTicks > 0) {
            --this.cooldownTicks;
            return false;
        }

        List<class_1451> nearby = cat.method_37908().method_8390(
                class_1451.class,
                cat.method_5829().method_1014(6.0),
                potentialMate -> potentialMate != cat &&
                        potentialMate.method_6109() &&
                        !potentialMate.method_6113()
        );

        if (!nearby.isEmpty()) {
            // The index is drawn below nearby.size(), so list order alone does not decide the
            // partner, and the list is known to be non-empty here.
            playmate = nearby.get(cat.method_6051().method_43048(nearby.size()));
            return true;
        }
        return false;
    }

    @Override
    public void method_6269() {
        // This counter is decremented by method_6266 and ends play when it reaches 0. method_6270
        // sets it again, so the next start waits.
        resetCooldown();
        this.playTimer = 0;
    }

    @Override
    public void method_6268() {
        if (playmate == null || !playmate.method_5805()) {
            return;
        }

        cat.method_5988().method_6226(playmate, 10.0f, 10.0f);
        cat.method_5942().method_6335(playmate, 1.0D);

        if (playTimer % 20 == 0) {
            cat.method_5783(class_3417.field_15051, 0.5f, 1.0f + cat.method_6051().method_43057());
        }

        // On every 40th tick and only when method_5739 to the playmate is under 2.0, the cat gets
        // its method_5720 vector scaled by 0.5 plus 0.3 upward, and three particles appear 0.5
        // above each cat.
        if (playTimer % 40 == 0 && cat.method_5739(playmate) < 2.0D) {
            cat.method_18799(cat.method_5720().method_1021(0.5D).method_1031(0, 0.3, 0));
            ((class_3218)cat.method_5770()).method_14199(
                    class_2398.field_11211,
                    cat.method_23317(),
                    cat.method_23318() + 0.5,
                    cat.method_23321(),
                    3, 0.0, 0.3, 0.0, 0.3
            );
            ((class_3218)playmate.method_5770()).method_14199(
                    class_2398.field_11211,
                    playmate.method_23317(),
                    playmate.method_23318() + 0.5,
                    playmate.method_23321(),
                    3, 0.0, 0.3, 0.0, 0.3
            );
        }
        playTimer++;
    }

    @Override
    public boolean method_6266() {
        return playmate != null && playmate.method_5805() && --cooldownTicks > 0;
    }

    @Override
    public void method_6270() {
        playmate = null;
        resetCooldown();
    }
}
