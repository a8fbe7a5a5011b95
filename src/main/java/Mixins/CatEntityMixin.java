/*
 * Adds a mood score and a wander flag to each cat, gives cats nine extra goals, and saves both
 * values with the cat's data. The two fields live on the cat instance itself. Other code reaches
 * them by casting a cat to CatMoodAccessor. The wander flag has no setter, so only loading data
 * can change it. The goals are added after the cat's own goal setup, and the save and load hooks
 * run after the cat's own data is handled.
 */
package Mixins;

import Interfaces.CatMoodAccessor;
import VelsaVel.BabyCatsPlayGoal;
import VelsaVel.SharpenNailsOnLog;
import VelsaVel.SitWhenIdleGoal;
import VelsaVel.SleepWhenIdleGoal;
import VelsaVel.WanderAroundHomeGoal;
import VelsaVel.TamedSpecific.LayDownOnOwnerLegGoal;
import VelsaVel.TamedSpecific.PlayWithItemsGoal;
import VelsaVel.TamedSpecific.SitWhenIdleTamedGoal;
import VelsaVel.TamedSpecific.SleepWhenIdleTamedGoal;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1451;
import net.minecraft.class_1937;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1451.class)
public abstract class CatEntityMixin extends class_1308 implements CatMoodAccessor {
    @Unique
    private double moodScore;
    @Unique
    private boolean canWander;

    protected CatEntityMixin(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Runs from the mob constructor, so the goals are built before any saved data is read. When
     * two goals claim the same controls, the smaller number wins. At equal priority (the pair at 9
     * and the pair at 10), a running goal is not displaced by its partner.
     */
    @Inject(method = "method_5959", at = @At("TAIL"))
    private void addGoals(CallbackInfo ci) {
        // The cast through Object is needed because the compiler sees this mixin class, not
        // class_1451. At run time this object is the cat.
        class_1451 cat = (class_1451) (Object) this;
        this.field_6201.method_6277(4, new LayDownOnOwnerLegGoal(cat));
        this.field_6201.method_6277(5, new PlayWithItemsGoal(cat));
        this.field_6201.method_6277(6, new BabyCatsPlayGoal(cat));
        this.field_6201.method_6277(7, new SharpenNailsOnLog(cat));
        this.field_6201.method_6277(8, new WanderAroundHomeGoal(cat));
        this.field_6201.method_6277(9, new SitWhenIdleTamedGoal(cat));
        this.field_6201.method_6277(9, new SleepWhenIdleTamedGoal(cat));
        this.field_6201.method_6277(10, new SitWhenIdleGoal(cat));
        this.field_6201.method_6277(10, new SleepWhenIdleGoal(cat));
    }

    @Inject(method = "method_5652", at = @At("TAIL"))
    private void writeMood(class_2487 nbt, CallbackInfo ci) {
        nbt.method_10549("MoodScore", this.moodScore);
        nbt.method_10556("CanW", this.canWander);
    }

    @Inject(method = "method_5749", at = @At("TAIL"))
    private void readMood(class_2487 nbt, CallbackInfo ci) {
        // A missing key reads as 0.0 and false, so a cat saved without these keys starts with mood
        // 0 and does not wander.
        this.moodScore = nbt.method_10574("MoodScore");
        this.canWander = nbt.method_10577("CanW");
    }

    @Override
    public double cats_overhaul_template_1_20_1$getMoodScore() {
        return this.moodScore;
    }

    @Override
    public void cats_overhaul_template_1_20_1$setMoodScore(double moodScore) {
        this.moodScore = moodScore;
    }

    /**
     * Nothing here sets this flag; only loading data that holds CanW changes it.
     */
    @Override
    public boolean enhancedCats$getCanWander() {
        return this.canWander;
    }
}
