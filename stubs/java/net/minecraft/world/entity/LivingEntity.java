// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity {
    public final Level level;
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private InteractionHand useHand;
    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;

    public LivingEntity(Level level) { this.level = level; }
    public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.f_41583_); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
    public boolean m_6117_() { return !useItem.m_41619_(); }
    public ItemStack m_21211_() { return useItem; }
    public int m_21212_() { return useItemRemaining; }

    /**
     * Starts with whatever the hand holds, unlike Minecraft, which does nothing for an empty hand
     * or while an item is in use.
     */
    public void m_6672_(InteractionHand hand) {
        useHand = hand;
        useItem = m_21120_(hand);
        useItemRemaining = useItem.m_41720_().m_8105_(useItem);
    }

    public void tick() {
        if (m_6117_() && --useItemRemaining <= 0) {
            ItemStack stack = useItem;
            useItem = ItemStack.f_41583_;
            setItemInHand(useHand, stack.m_41720_().m_5922_(stack, level, this));
        }
    }
}
