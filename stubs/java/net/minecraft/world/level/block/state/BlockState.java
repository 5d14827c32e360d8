// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Object> values;

    public BlockState(Block block, Map<Property<?>, Object> values) { this.block = block; this.values = values; }
    public Block m_60734_() { return block; }

    @SuppressWarnings("unchecked")
    public <T> T m_61143_(Property<T> property) { return (T) values.get(property); }

    public <T, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property.name() + " as it does not exist in " + block);
        }
        Map<Property<?>, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        // Makes a new object each call and takes any value; the game reuses shared states.
        return new BlockState(block, changed);
    }
}
