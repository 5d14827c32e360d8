// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>();

    /**
     * Appends without merging or a size limit, unlike Minecraft's slots.
     */
    public void m_150079_(ItemStack stack) { items.add(stack); }
}
