// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void m_128365_(String key, CompoundTag value) { values.put(key, value); }
    public void m_128405_(String key, int value) { values.put(key, value); }
    public void putString(String key, String value) { values.put(key, value); }
    public boolean m_128441_(String key) { return values.containsKey(key); }
    // Only type 10, a compound, is asked for.
    public boolean m_128425_(String key, int type) { return type == 10 && values.get(key) instanceof CompoundTag; }
    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
    public int m_128451_(String key) { return values.get(key) instanceof Integer value ? value : 0; }
    public String getString(String key) { return values.get(key) instanceof String value ? value : ""; }
    public void m_128473_(String key) { values.remove(key); }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        values.forEach((key, value) -> copy.values.put(key, value instanceof CompoundTag tag ? tag.copy() : value));
        return copy;
    }
}
