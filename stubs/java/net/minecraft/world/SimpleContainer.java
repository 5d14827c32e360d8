// Stand-in for Minecraft 1.20.1.
package net.minecraft.world;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer {
    private final ItemStack[] items;

    public SimpleContainer(int size) { this.items = new ItemStack[size]; Arrays.fill(items, ItemStack.f_41583_); }
    public SimpleContainer(ItemStack... items) { this.items = items; }
    public int m_6643_() { return items.length; }
    public ItemStack m_8020_(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack stack) { items[slot] = stack; }

    /**
     * Skips Minecraft's merging into matching stacks: the whole stack takes the first empty slot.
     */
    public ItemStack m_19173_(ItemStack stack) {
        for (int i = 0; i < items.length; i++) {
            if (items[i].m_41619_()) {
                items[i] = stack.m_41777_();
                return ItemStack.f_41583_;
            }
        }
        return stack;
    }
}
