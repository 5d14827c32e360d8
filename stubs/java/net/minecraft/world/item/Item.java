// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class Item {
    public Item(Item.Properties properties) {}
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.m_19098_(player.m_21120_(hand)); }
    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
    public int m_8105_(ItemStack stack) { return 0; }
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) { return stack; }
    public ItemStack m_7968_() { return new ItemStack(this); }

    public static class Properties {
        /**
         * Ignores the size; Minecraft's properties keep it as the item's maximum stack size.
         */
        public Properties m_41487_(int maxStackSize) { return this; }
    }
}
