// Stand-in for Minecraft 1.20.1's class_1937 (World): its entities and blocks; an unset block is air.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1922 {
    final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    long time;

    /**
     * Scans every entity in one flat list, whereas Minecraft's World only searches the entity
     * sections that overlap the box.
     */
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && box.intersects(entity.method_5829()) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public void setBlockState(class_2338 pos, class_2680 state) { blocks.put(pos, state); }

    public List<class_1297> getEntities() { return entities; }

    public void spawnEntity(class_1297 entity) {
        entities.add(entity);
        entity.number = entities.size();
    }

    void log(String line) { System.out.println("[" + time + "] " + line); }
}
