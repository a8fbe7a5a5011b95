/*
 * Drives the mod through a text console. Each test feeds commands, captures what the world prints,
 * and checks the printed sounds, poses and particles. It also checks entity positions and mood
 * afterwards. Entities are numbered from 1 in spawn order, so cat#2 in the output and entity(2)
 * are the same entity.
 */
package VelsaVel;

import static org.junit.jupiter.api.Assertions.*;

import Interfaces.CatMoodAccessor;
import WoodLogs.WoodLogs;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.class_1297;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.server.Main;

import org.junit.jupiter.api.Test;

/** Runs the jobs from the stand-in console, on cats that the stand-in loader applied the mod's mixin to. */
class CatJobsTest {
    // A log beside the idle cats keeps the claw-sharpening search short over the long runs.
    private static final String LOG = "setblock 1 64 1 minecraft:oak_log", IDLE = "tick 150000",
            OWNER = "summon minecraft:player 5 64 0 {Name:\"Alex\"}", TAMED = "{Owner:\"Alex\"";
    /**
     * Each test gets a new console and world, since JUnit builds a fresh instance of the class per
     * test method, so no entity or block carries over.
     */
    private final Main console = new Main();

    /**
     * Returns everything printed while the lines ran. Each event reads like "[tick] cat#2 sits":
     * the tick, then the entity named by type and spawn number.
     */
    private String run(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out));
        try {
            for (String line : lines) console.run(line);
        } finally {
            // Restored in finally so that a command that throws still leaves standard output
            // working for the other tests.
            System.setOut(stdout);
        }
        return out.toString();
    }

    /**
     * spawnEntity sets an entity's number to the list size after adding it, so number 2 sits at
     * index 1.
     */
    private class_1297 entity(int number) {
        return console.world.getEntities().get(number - 1);
    }

    /**
     * Works only on entities the mixin made into a CatMoodAccessor; any other entity throws
     * ClassCastException.
     */
    private double mood(int number) {
        return ((CatMoodAccessor) entity(number)).cats_overhaul_template_1_20_1$getMoodScore();
    }

    @Test
    void babyCatsPlay() throws Exception {
        // Age:-1 makes a baby. Cats 1 and 2 are 3 blocks apart. Baby cat 3 at x 30 has only adult
        // cat 4 beside it, so neither of those two may make a sound.
        String out = run("summon minecraft:cat 0 64 0 {Age:-1}", "summon minecraft:cat 3 64 0 {Age:-1}", 
                "summon minecraft:cat 30 64 0 {Age:-1}", "summon minecraft:cat 31 64 0", "tick 45");
        assertTrue(out.contains("cat#1 sound minecraft:entity.cat.ambient") && out.contains("cat#2 sound minecraft:entity.cat.ambient"));
        // After playing, the two babies must be closer than 2 blocks.
        assertTrue(out.contains("particle minecraft:happy_villager") && entity(1).method_5739(entity(2)) < 2);
        assertFalse(out.contains("cat#3 sound") || out.contains("cat#4 sound"), "an adult is no playmate");
    }

    @Test
    void catSharpensClawsOnLogAndIgnoresStone() throws Exception {
        // The stone is 2 blocks from the cat and the log 3, so the cat must pass up the nearer
        // stone.
        String out = run("setblock -2 64 0 minecraft:stone", "setblock 3 64 0 minecraft:birch_log", "summon minecraft:cat 0 64 0", "tick 80");
        assertTrue(out.contains("cat#1 sneaks") && out.contains("cat#1 sound minecraft:item.axe.strip"));
        assertTrue(out.contains("particle minecraft:sweep_attack 3.00 64.00 0.00"));
        // The cat ends on top of the log at 3 64 0, one block up.
        assertEquals(new class_2338(3, 65, 0), entity(1).method_24515());
    }

    @Test
    void onlyVanillaLogsCount() {
        assertTrue(Stream.of(class_2246.field_10431, class_2246.field_10037, class_2246.field_10511, class_2246.field_10306,
                class_2246.field_10533, class_2246.field_10010, class_2246.field_37545, class_2246.field_42729).allMatch(WoodLogs::isLog));
        // Stone (field_10340) and air (field_10124) must not count.
        assertFalse(WoodLogs.isLog(class_2246.field_10340) || WoodLogs.isLog(class_2246.field_10124));
    }

    @Test
    void untamedCatSitsWhenIdle() throws Exception {
        // IDLE runs 150000 ticks, giving any random chance to sit a great many tries.
        assertTrue(run(LOG, "summon minecraft:cat 0 64 0", IDLE).contains("cat#1 sits"));
    }

    @Test
    void untamedCatSleepsWhenIdle() throws Exception {
        assertTrue(run(LOG, "summon minecraft:cat 0 64 0", IDLE).contains("cat#1 lies down"));
    }

    @Test
    void catWandersUntilCanWClears() throws Exception {
        // Each happy_villager particle marks a new wander target. The loop checks every target
        // against the previous one, starting from 0.5, 0.5. Example: 4.5 then 9.0 passes (gaps of
        // 4 and 4.5), but 0.5 then 7.0 fails with a gap of 6.5.
        Matcher target = Pattern.compile("happy_villager (\\S+) (\\S+) (\\S+)").matcher(run("summon minecraft:cat 0 64 0 {CanW:1b}", "tick 2000"));
        double x = 0.5, z = 0.5;
        assertTrue(target.find());
        do {
            assertEquals(64, Double.parseDouble(target.group(2)), "a target at the cat's height");
            assertTrue(Math.abs(Double.parseDouble(target.group(1)) - x) <= 6 && Math.abs(Double.parseDouble(target.group(3)) - z) <= 6);
            x = Double.parseDouble(target.group(1));
            z = Double.parseDouble(target.group(3));
        } while (target.find());
        assertNotEquals(0, entity(1).method_23317());
        // Clearing CanW and running one tick lets the wander goal stop before the position is
        // read.
        run("data merge entity 1 {CanW:0b}", "tick 1");
        x = entity(1).method_23317();
        // Over 100 more ticks, no particle may appear and the cat must not move.
        assertFalse(run("tick 100").contains("particle"));
        assertEquals(x, entity(1).method_23317());
    }

    @Test
    void tamedCatLiesOnOwnersLeg() throws Exception {
        // The owner is entity 1, so the cat is cat#2, half a block from the owner and ordered to
        // sit.
        String out = run(OWNER, "summon minecraft:cat 5.5 64 0 " + TAMED + ",MoodScore:0.996d,Sitting:1b}", "tick 40");
        assertTrue(out.contains("cat#2 lies down") && out.contains("[20] particle minecraft:heart"));
        // Expects the starting 0.996 raised by 0.008 and by 5.3, 6.304 in all, within 1e-9.
        assertEquals(0.996 + 0.008 + 5.3, mood(2), 1e-9);
        // With the owner at x 8, it is 2.5 blocks from the cat.
        entity(1).setPos(8, 64, 0);
        assertTrue(run("tick 1").contains("cat#2 gets up"), "stops when the owner moves away");
        assertFalse(run("tick 100").contains("heart"), "needs the owner within reach");
        entity(1).setPos(5, 64, 0);
        // With Sitting cleared and the owner beside it for one tick, moving the owner away must
        // not leave the cat ordered to sit.
        run("data merge entity 2 {Sitting:0b}", "tick 1");
        entity(1).setPos(8, 64, 0);
        assertTrue(run("tick 1", "data get entity 2").contains("Sitting:0b"), "a cat that stood stands up again");
    }

    @Test
    void happyTamedCatPlaysWithNearestItem() throws Exception {
        // Entity 1 is the owner, entity 2 an item at x 3, entity 3 an item at x -4 and entity 4
        // the cat at x 0. The item 3 blocks away is nearer than the one 4 away, so only it may
        // move.
        String out = run(OWNER, "summon minecraft:item 3 64 0", "summon minecraft:item -4 64 0",
                "summon minecraft:cat 0 64 0 " + TAMED + ",MoodScore:100.0d}", "tick 60");
        assertTrue(out.contains("cat#4 sound minecraft:entity.cat.purr") && mood(4) > 100);
        assertNotEquals(3, entity(2).method_23317());
        assertEquals(-4, entity(3).method_23317());
    }

    @Test
    void playNeedsMoodOf100AndNotSitting() throws Exception {
        // Cat 4 has mood 99, just under 100. Cat 5 has 150 but is ordered to sit. Each is one
        // block from its own item, and neither item may move.
        run(OWNER, "summon minecraft:item 20 64 0", "summon minecraft:item 40 64 0", "summon minecraft:cat 21 64 0 " + TAMED + ",MoodScore:99.0d}",
                "summon minecraft:cat 41 64 0 " + TAMED + ",MoodScore:150.0d,Sitting:1b}", "tick 100");
        assertEquals(20, entity(2).method_23317());
        assertEquals(40, entity(3).method_23317());
    }

    @Test
    void tamedCatSitsNearOwner() throws Exception {
        assertTrue(run(LOG, OWNER, "summon minecraft:cat 0 64 0 " + TAMED + "}", IDLE).contains("cat#2 sits"));
    }

    @Test
    void tamedCatSleepsNearOwner() throws Exception {
        assertTrue(run(LOG, OWNER, "summon minecraft:cat 0 64 0 " + TAMED + "}", IDLE).contains("cat#2 lies down"));
    }

    @Test
    void tamedCatAwayFromOwnerGetsUpAtOnce() throws Exception {
        // The cat starts 25 blocks from the owner, with a log beside it.
        String out = run(OWNER, "summon minecraft:cat -20 64 0 " + TAMED + "}", "setblock -19 64 1 minecraft:oak_log", IDLE);
        Matcher pose = Pattern.compile("\\[(\\d+)] cat#2 (sits|lies down)").matcher(out);
        assertTrue(pose.find());
        do {
            String end = pose.group(2).equals("sits") ? "stops sitting" : "gets up";
            // Every pose at tick n must end at tick n+1. For example, "[1200] cat#2 sits" needs
            // "[1201] cat#2 stops sitting".
            assertTrue(out.contains("[" + (Long.parseLong(pose.group(1)) + 1) + "] cat#2 " + end));
        } while (pose.find());
    }

    @Test
    void moodAndCanWSurviveNbt() throws Exception {
        // Expects both keys side by side, in the order the mixin writes them.
        assertTrue(run("summon minecraft:cat 0 64 0 {MoodScore:42.5d,CanW:1b}", "data get entity 1").contains("MoodScore:42.5d,CanW:1b"));
    }
}
