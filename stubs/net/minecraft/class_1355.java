// Stand-in for Minecraft 1.20.1's class_1355 (GoalSelector): stops, starts and ticks goals by priority and controls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1355 {
    private record Entry(int priority, class_1352 goal) {}

    private final List<Entry> goals = new ArrayList<>();
    private final List<Entry> running = new ArrayList<>();

    public void method_6277(int priority, class_1352 goal) { goals.add(new Entry(priority, goal)); }

    void tick() {
        running.removeIf(entry -> !entry.goal.method_6266() && stop(entry));
        for (Entry entry : goals) {
            if (running.contains(entry)) continue;
            List<Entry> holders = running.stream()
                    .filter(other -> !Collections.disjoint(other.goal.controls, entry.goal.controls)).toList();
            // Unlike Minecraft, never asks whether a running holder may be stopped before
            // replacing it with a goal of smaller priority number.
            if (holders.stream().allMatch(other -> other.priority > entry.priority) && entry.goal.method_6264()) {
                holders.forEach(this::stop);
                running.removeAll(holders);
                running.add(entry);
                entry.goal.method_6269();
            }
        }
        running.forEach(entry -> entry.goal.method_6268());
    }

    private boolean stop(Entry entry) {
        entry.goal.method_6270();
        return true;
    }
}
