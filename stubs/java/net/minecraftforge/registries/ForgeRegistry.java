// Stand-in for Forge 1.20.1.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<T> {
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    /**
     * A repeated id replaces the old entry, where Forge normally throws.
     */
    public <V extends T> V register(ResourceLocation id, V value) { entries.put(id, value); return value; }
    public T getValue(ResourceLocation id) { return entries.get(id); }
    public Set<ResourceLocation> getKeys() { return entries.keySet(); }

    public ResourceLocation getKey(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
