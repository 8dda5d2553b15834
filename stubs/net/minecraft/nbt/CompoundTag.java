// Stand-in for Minecraft's CompoundTag: a stack's named data; only strings are stored here.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, String> strings = new HashMap<>();

    public void putString(String key, String value) {
        strings.put(key, value);
    }

    /** Type 8 is the string tag. */
    public boolean m_128425_(String key, int tagType) {
        // Here 99 gives false; the game matches numbers.
        return tagType == 8 && strings.containsKey(key);
    }

    public String m_128461_(String key) {
        return strings.getOrDefault(key, "");
    }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        copy.strings.putAll(strings);
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag other && strings.equals(other.strings);
    }

    @Override
    public int hashCode() {
        return strings.hashCode();
    }
}
