// Stand-in for Minecraft 1.20.1's class_1451 (CatEntity), with class_1321 (TameableEntity) folded in:
// owner (a player's name), age, the ordered-to-sit flag and the sitting and sleeping poses.
package net.minecraft;

public class class_1451 extends class_1308 {
    private String owner = "";
    private int age;
    private boolean sitting, inSittingPose, inSleepingPose;

    public class_1451(class_1299<? extends class_1451> type, class_1937 world) { super(type, world); }

    /**
     * Adds no goals, where Minecraft's cat registers its own goals here, so only the mixin's goals
     * run.
     */
    @Override
    protected void method_5959() {}

    public boolean method_6181() { return !owner.isEmpty(); }

    /**
     * Finds the owner by player name, where Minecraft looks it up by UUID.
     */
    public class_1309 method_35057() {
        for (class_1297 entity : method_37908().entities) {
            if (entity instanceof class_1657 player && player.name.equals(owner)) return player;
        }
        return null;
    }

    @Override
    public boolean method_6109() { return age < 0; }
    public boolean method_24345() { return sitting; }
    public void method_24346(boolean sitting) { this.sitting = sitting; }

    public void method_6179(boolean inSittingPose) {
        if (this.inSittingPose != inSittingPose) show(inSittingPose ? "sits" : "stops sitting");
        this.inSittingPose = inSittingPose;
    }

    public boolean method_16086() { return inSleepingPose; }

    public void method_16088(boolean inSleepingPose) {
        if (this.inSleepingPose != inSleepingPose) show(inSleepingPose ? "lies down" : "gets up");
        this.inSleepingPose = inSleepingPose;
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        nbt.method_10569("Age", age);
        nbt.method_10582("Owner", owner);
        nbt.method_10556("Sitting", sitting);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        age = nbt.method_10550("Age");
        owner = nbt.method_10558("Owner");
        sitting = nbt.method_10577("Sitting");
    }
}
