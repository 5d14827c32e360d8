// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item.crafting;

import java.util.Arrays;

import net.minecraft.world.item.*;

public class Ingredient {
    private final ItemStack[] items;

    private Ingredient(ItemStack[] items) { this.items = items; }
    public static Ingredient of(Item... items) { return new Ingredient(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new)); }
    public ItemStack[] m_43908_() { return items; }
    /**
     * Null throws here; the game's test returns false.
     */
    public boolean test(ItemStack stack) { return !stack.m_41619_() && Arrays.stream(items).anyMatch(item -> item.m_41720_() == stack.m_41720_()); }
}
