// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public boolean m_41619_() { return item == null || count <= 0; }
    /**
     * Returns the stored item even when the count is zero, and null for the empty stack; Minecraft
     * returns air for any empty stack.
     */
    public Item m_41720_() { return item; }
    public int m_41613_() { return count; }
    public void m_41774_(int amount) { count -= amount; }

    public ItemStack m_41620_(int amount) {
        ItemStack part = m_41777_();
        part.count = Math.min(amount, count);
        count -= part.count;
        return part;
    }

    public CompoundTag m_41783_() { return tag; }

    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    public ItemStack m_41777_() {
        if (m_41619_()) {
            return f_41583_;
        }
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.copy();
        return copy;
    }

    public CompoundTag save() {
        CompoundTag saved = new CompoundTag();
        saved.putString("id", ForgeRegistries.ITEMS.getKey(item).toString());
        saved.m_128405_("Count", count);
        if (tag != null) {
            saved.m_128365_("tag", tag.copy());
        }
        return saved;
    }

    public static ItemStack of(CompoundTag saved) {
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(saved.getString("id"))), saved.m_128451_("Count"));
        stack.tag = saved.m_128441_("tag") ? saved.m_128469_("tag").copy() : null;
        return stack;
    }

    @Override public String toString() { return m_41619_() ? "empty" : count + " " + ForgeRegistries.ITEMS.getKey(item); }
}
