/*
 * Gives other code a way to read and set a cat's mood and to read its wander flag.
 */
package Interfaces;

public interface CatMoodAccessor {
    double cats_overhaul_template_1_20_1$getMoodScore();

    void cats_overhaul_template_1_20_1$setMoodScore(double moodScore);

    boolean enhancedCats$getCanWander();
}
