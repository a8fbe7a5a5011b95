// Stand-in for Minecraft 1.20.1's dedicated server console: builds a world from the commands on standard input,
// one a line, and ticks it.
package net.minecraft.server;

import java.io.*;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.*;

public class Main {
    private static final Map<String, Function<class_1937, class_1297>> ENTITIES = Map.of(
            "minecraft:cat", world -> new class_1451(new class_1299<>("cat"), world),
            "minecraft:item", world -> new class_1542(new class_1299<>("item"), world),
            "minecraft:player", world -> new class_1657(world) {});

    public final class_3218 world = new class_3218();

    public static void main(String[] args) throws IOException {
        Main console = new Main();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                console.run(line.trim());
            } catch (Exception e) {
                System.out.println("error: " + line + ": " + e.getMessage());
            }
        }
    }

    public void run(String line) throws Exception {
        String[] words = line.split("\\s+", 6);
        switch (words[0]) {
            case "" -> {}
            case "setblock" -> world.setBlockState(new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]),
                    Integer.parseInt(words[3])), class_2246.byId(words[4]).method_9564());
            case "summon" -> {
                Function<class_1937, class_1297> factory = ENTITIES.get(words[1]);
                if (factory == null) throw new IllegalArgumentException("unknown entity " + words[1]);
                class_1297 entity = factory.apply(world);
                entity.setPos(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
                if (words.length > 5) entity.method_5651(parse(words[5]));
                world.spawnEntity(entity);
                System.out.println("summoned " + entity);
            }
            case "tick" -> {
                for (int i = Integer.parseInt(words[1]); i > 0; i--) world.tick();
            }
            case "data" -> {
                // Entities are chosen by a 1-based index into the world's entity list, unlike
                // Minecraft's data command, which takes a selector or UUID.
                class_1297 entity = world.getEntities().get(Integer.parseInt(words[3]) - 1);
                if (words[1].equals("merge")) entity.method_5651(entity.method_5647(new class_2487()).method_10543(parse(words[4])));
                else if (!words[1].equals("get")) throw new IllegalArgumentException("data get|merge entity N");
                System.out.println(entity + " " + entity.method_5647(new class_2487()));
            }
            default -> throw new IllegalArgumentException("unknown command");
        }
    }

    /**
     * Only flat pairs split on commas are read, unlike Minecraft's SNBT reader, which also takes
     * nested compounds, lists, unquoted strings and true or false.
     */
    private static class_2487 parse(String snbt) {
        if (!snbt.matches("\\{.*}")) throw new IllegalArgumentException("expected {Key:value,...}");
        class_2487 nbt = new class_2487();
        for (String pair : snbt.substring(1, snbt.length() - 1).split(",")) {
            if (pair.isBlank()) continue;
            String[] kv = pair.split(":", 2);
            String key = kv[0].trim(), value = kv[1].trim(), digits = value.substring(0, value.length() - 1);
            if (value.startsWith("\"")) nbt.put(key, value.substring(1, value.length() - 1));
            else if (value.endsWith("b")) nbt.put(key, Byte.parseByte(digits));
            else if (value.endsWith("d")) nbt.put(key, Double.parseDouble(digits));
            else if (value.contains(".")) nbt.put(key, Double.parseDouble(value));
            else nbt.put(key, Integer.parseInt(value));
        }
        return nbt;
    }
}
