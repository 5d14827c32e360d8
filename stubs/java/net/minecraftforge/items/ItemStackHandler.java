// Stand-in for Forge 1.20.1.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler {
    private ItemStack[] stacks;

    public ItemStackHandler(int size) { stacks = new ItemStack[size]; Arrays.fill(stacks, ItemStack.f_41583_); }
    public int getSlots() { return stacks.length; }
    public ItemStack getStackInSlot(int slot) { return stacks[slot]; }
    public void setStackInSlot(int slot, ItemStack stack) { stacks[slot] = stack; }

    /**
     * Saves the stacks as a compound keyed by slot number, unlike Forge, which writes a list of
     * tags each carrying a Slot int.
     */
    public CompoundTag serializeNBT() {
        CompoundTag items = new CompoundTag();
        for (int i = 0; i < stacks.length; i++) {
            if (!stacks[i].m_41619_()) {
                items.m_128365_(String.valueOf(i), stacks[i].save());
            }
        }
        CompoundTag tag = new CompoundTag();
        tag.m_128365_("Items", items);
        tag.m_128405_("Size", stacks.length);
        return tag;
    }

    // The saved size wins over this handler's own.
    public void deserializeNBT(CompoundTag tag) {
        stacks = new ItemStackHandler(tag.m_128441_("Size") ? tag.m_128451_("Size") : stacks.length).stacks;
        CompoundTag items = tag.m_128469_("Items");
        for (int i = 0; i < stacks.length; i++) {
            if (items.m_128441_(String.valueOf(i))) {
                stacks[i] = ItemStack.of(items.m_128469_(String.valueOf(i)));
            }
        }
    }
}
