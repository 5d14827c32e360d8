/*
 * Item form of the plate barbecue that carries the stacks stored in its "Inventory" tag, as
 * written by PlatedBarbecueRecipe.assemble. Given a BlockPlaceContext, it first runs the inherited
 * BlockItem handling. It then reads the stacks with getContents and writes them into the
 * PlateBarbecueBlockEntity at the context position.
 */
package com.meldevan.sticknroast.common.items;

import com.meldevan.sticknroast.common.blocks.PlateBarbecueBlockEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.ItemStackHandler;

public class PlateBarbecueItem extends BlockItem {

    public PlateBarbecueItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    @Override
    public InteractionResult m_40576_(BlockPlaceContext context) {
        InteractionResult result = super.m_40576_(context);
        // Only FAIL is passed through; any other inherited result is reported as SUCCESS.
        if (result == InteractionResult.FAIL) {
            return result;
        }
        List<ItemStack> contents = getContents(context.m_43722_());
        if (!contents.isEmpty()) {
            Level level = context.m_43725_();
            BlockPos pos = context.m_8083_();
            BlockEntity blockEntity = level.m_7702_(pos);
            // If the position holds no PlateBarbecueBlockEntity, nothing is copied and SUCCESS is
            // still returned.
            if (blockEntity instanceof PlateBarbecueBlockEntity plateBarbecue) {
                // List index i goes to block slot i; because getContents skips empty slots, slot 0
                // empty with a stick in slot 1 yields a one-item list that lands in block slot 0.
                for (int i = 0; i < contents.size(); i++) {
                    plateBarbecue.getInventory().setStackInSlot(i, contents.get(i));
                }
            }
        }
        return InteractionResult.SUCCESS;
    }

    public List<ItemStack> getContents(ItemStack stack) {
        List<ItemStack> stacks = new ArrayList<>();
        CompoundTag tag = stack.m_41784_();
        // 10 为复合标签类型
        if (tag.m_128425_("Inventory", 10)) {
            // 使用ItemStackHandler来管理物品
            ItemStackHandler handler = new ItemStackHandler(2);
            // 从NBT中读取物品数据
            handler.deserializeNBT(tag.m_128469_("Inventory"));
            // 将物品添加到结果列表，保持原始物品堆叠对象不变
            for (int i = 0; i < handler.getSlots(); i++) {
                // The loop runs to getSlots() rather than 2 because deserializeNBT resizes the
                // handler from a stored Size value when one is present.
                ItemStack stackInSlot = handler.getStackInSlot(i);
                if (!stackInSlot.m_41619_()) {
                    stacks.add(stackInSlot.m_41777_());
                }
            }
        }
        return stacks;
    }

}
