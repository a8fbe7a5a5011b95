// Stand-in for Minecraft 1.20.1's class_2487 (NbtCompound): flat keys holding numbers and strings.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

public class class_2487 {
    /**
     * Keys keep insertion order here, while Minecraft's compound keeps them in a hash map.
     */
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void put(String key, Object value) { values.put(key, value); }
    public void method_10549(String key, double value) { values.put(key, value); }
    public void method_10556(String key, boolean value) { values.put(key, (byte) (value ? 1 : 0)); }
    public void method_10569(String key, int value) { values.put(key, value); }
    public void method_10582(String key, String value) { values.put(key, value); }
    public double method_10574(String key) { return number(key).doubleValue(); }
    public boolean method_10577(String key) { return number(key).byteValue() != 0; }
    public int method_10550(String key) { return number(key).intValue(); }

    public String method_10558(String key) {
        return values.get(key) instanceof String value ? value : "";
    }

    public class_2487 method_10543(class_2487 other) {
        values.putAll(other.values);
        return this;
    }

    private Number number(String key) {
        return values.get(key) instanceof Number value ? value : 0;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(",", "{", "}");
        // Strings are quoted without escaping, unlike Minecraft's SNBT writer, which escapes
        // quotes and backslashes.
        values.forEach((key, value) -> joiner.add(key + ":" + (value instanceof String ? "\"" + value + "\""
                : value + (value instanceof Byte ? "b" : value instanceof Double ? "d" : ""))));
        return joiner.toString();
    }
}
