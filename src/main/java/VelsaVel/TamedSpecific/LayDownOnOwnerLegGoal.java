/*
 * When method_6181 is true, the cat is not method_5681, and the owner from method_35057 passes
 * method_24516 within 2, the cat stops its path and sets method_16088. Once every 20 ticks it then
 * emits a particle and raises the mood score kept behind CatMoodAccessor. The method_24345 state
 * read on start is written back on stop through method_24346.
 */
package VelsaVel.TamedSpecific;

import Interfaces.CatMoodAccessor;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_1451;
import net.minecraft.class_1657;
import net.minecraft.class_2398;
import net.minecraft.class_3218;

public class LayDownOnOwnerLegGoal extends class_1352 {
    private final class_1451 cat;
    private class_1657 owner;
    private final CatMoodAccessor moodAccessor;
    private int particleTick = 0;
    /**
     * Saved in method_6269 and restored in method_6270, so the goal leaves the sitting flag as it
     * found it.
     */
    private boolean sitting = false;

    public LayDownOnOwnerLegGoal(class_1451 cat) {
        this.cat = cat;
        this.moodAccessor = (CatMoodAccessor) cat;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        // Assigned before the other tests so method_6269 and method_6266 use the owner from the
        // latest check.
        this.owner = (class_1657)cat.method_35057();
        if (cat.method_6113() || cat.method_5942().method_23966()) return false;
        if (!cat.method_6181() || cat.method_5681()) return false;

        return owner != null && owner.method_24516(cat,2);
    }

    @Override
    public void method_6269() {
        if (this.owner == null) return;

        sitting = cat.method_24345();
        cat.method_5942().method_6340();
        cat.method_16088(true);
    }

    @Override
    public void method_6268() {
        // Not reset by method_6269, so a count left over from an earlier run carries into the next
        // one.
        particleTick++;
        if (particleTick >= 20) {
            ((class_3218)cat.method_5770()).method_14199(
                    class_2398.field_11201,
                    cat.method_23317(),
                    cat.method_23318() + 0.5,
                    cat.method_23321(),
                    1, 0.0, 0.3, 0.0, 0.3
            );
            // Low scores grow slowly: 0.5 becomes 0.508, while 2.0 becomes 7.3.
            if(moodAccessor.cats_overhaul_template_1_20_1$getMoodScore() <= 1.0) {
                moodAccessor.cats_overhaul_template_1_20_1$setMoodScore(
                        moodAccessor.cats_overhaul_template_1_20_1$getMoodScore() + 0.008);
            } else {
                moodAccessor.cats_overhaul_template_1_20_1$setMoodScore(
                        moodAccessor.cats_overhaul_template_1_20_1$getMoodScore() + 5.3);
            }
            particleTick = 0;
        }
    }

    @Override
    public boolean method_6266() {
        return owner.method_43259(cat, 1.0D, 1.0D);
    }

    @Override
    public void method_6270() {
        this.cat.method_16088(false);
        this.cat.method_24346(sitting);
    }
}
