package com.meldevan.sticknroast.common.items;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.CampfireCookingRecipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraftforge.items.ItemStackHandler;

public class RoastStickItem extends Item {

    /**
     * A stick that carries up to four foods in an "Inventory" tag and roasts them over a lit
     * campfire; "CookingMaxTime" is set while it is held over the fire.
     */
    public RoastStickItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * Skewers one item from the other hand onto the first free slot, if it has a campfire recipe.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stick = player.m_21120_(hand);
        ItemStack food = player.m_21120_(hand == InteractionHand.MAIN_HAND ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND);
        ItemStackHandler inventory = getInventory(stick);
        for (int i = 0; i < inventory.getSlots(); i++) {
            if (inventory.getStackInSlot(i).m_41619_()) {
                if (getRecipe(level, food).isEmpty()) {
                    break;
                }
                if (!level.f_46443_) {
                    inventory.setStackInSlot(i, food.m_41620_(1));
                    stick.m_41784_().m_128365_("Inventory", inventory.serializeNBT());
                }
                return InteractionResultHolder.m_19092_(stick, level.f_46443_);
            }
        }
        return InteractionResultHolder.m_19098_(stick);
    }

    /**
     * Used on a lit campfire, starts roasting for the longest campfire time of the items on the
     * stick, at a third of it.
     */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        ItemStack stick = context.m_43722_();
        int maxTime = 0;
        if (CampfireBlock.m_51319_(level.m_8055_(pos))) {
            ItemStackHandler inventory = getInventory(stick);
            for (int i = 0; i < inventory.getSlots(); i++) {
                maxTime = Math.max(maxTime, getRecipe(level, inventory.getStackInSlot(i)).map(CampfireCookingRecipe::m_43753_).orElse(0));
            }
        }
        if (maxTime == 0) {
            return InteractionResult.PASS;
        }
        stick.m_41784_().m_128405_("CookingMaxTime", maxTime / 3);
        context.m_43723_().m_6672_(context.m_43724_());
        return InteractionResult.CONSUME;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return stack.m_41784_().m_128451_("CookingMaxTime");
    }

    /**
     * Once roasted, each item with a campfire recipe becomes its result.
     */
    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (!level.f_46443_) {
            ItemStackHandler inventory = getInventory(stack);
            for (int i = 0; i < inventory.getSlots(); i++) {
                Optional<CampfireCookingRecipe> recipe = getRecipe(level, inventory.getStackInSlot(i));
                if (recipe.isPresent()) {
                    inventory.setStackInSlot(i, recipe.get().m_8043_(level.m_9598_()).m_41777_());
                }
            }
            stack.m_41784_().m_128365_("Inventory", inventory.serializeNBT());
        }
        stack.m_41784_().m_128473_("CookingMaxTime");
        return stack;
    }

    /**
     * The four slots that RoastStickModel reads back from the "Inventory" tag.
     */
    private ItemStackHandler getInventory(ItemStack stick) {
        ItemStackHandler inventory = new ItemStackHandler(4);
        CompoundTag tag = stick.m_41783_();
        if (tag != null && tag.m_128425_("Inventory", 10)) {
            inventory.deserializeNBT(tag.m_128469_("Inventory"));
        }
        return inventory;
    }

    private Optional<CampfireCookingRecipe> getRecipe(Level level, ItemStack food) {
        return level.m_7465_().m_44015_(RecipeType.f_44111_, new SimpleContainer(food), level);
    }
}
