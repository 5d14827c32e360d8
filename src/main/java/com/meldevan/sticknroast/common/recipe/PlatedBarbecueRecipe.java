/*
 * Custom crafting recipe that turns exactly one Items.f_42399_ and two roast sticks, anywhere in
 * the grid, into a plate barbecue. The result's "Inventory" tag holds both stick stacks for
 * PlateBarbecueItem.getContents to read back. m_5818_ and m_5874_ delegate to matches and
 * assemble, and m_8004_ accepts every grid size. m_7707_ links the recipe to the serializer in
 * SRRecipeSerializers.
 */
package com.meldevan.sticknroast.common.recipe;

import com.meldevan.sticknroast.common.init.SRItems;
import com.meldevan.sticknroast.common.init.SRRecipeSerializers;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemStackHandler;

public class PlatedBarbecueRecipe extends CustomRecipe {
    public PlatedBarbecueRecipe(ResourceLocation id, CraftingBookCategory category) {
        super(id,category);
    }

    public boolean matches(CraftingContainer inv, Level level) {
        // Example: one Items.f_42399_ with three sticks gives skewerCount 3 and fails; an empty
        // grid leaves both counts at 0 and fails.
        int bowlCount = 0;
        int skewerCount = 0;

        // 遍历所有物品槽
        for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack stack = inv.m_8020_(i);
            if (!stack.m_41619_()) {
                // 检查是否是碗
                if (stack.m_41720_() == Items.f_42399_) {
                    bowlCount++;
                }
                // 检查是否是烤串
                else if (stack.m_41720_() == SRItems.ROAST_STICK.get()) {
                    skewerCount++;
                }
                // 如果有其他物品，则配方不匹配
                else {
                    // Any third kind of item ends the scan at once; grid position never matters,
                    // only the counts.
                    return false;
                }
            }
        }

        // 匹配条件：1个碗 + 2根烤串
        return bowlCount == 1 && skewerCount == 2;
    }

    public ItemStack assemble(CraftingContainer inv, RegistryAccess registryAccess) {
        // 创建结果物品
        ItemStack result = new ItemStack(SRItems.PLATE_BARBECUE.get());

        // 获取两根烤串
        List<ItemStack> skewers = new ArrayList<>();
        for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack stack = inv.m_8020_(i);
            // Sticks are gathered in grid index order, so the earlier one becomes handler slot 0
            // and later block slot 0.
            if (!stack.m_41619_() && stack.m_41720_() == SRItems.ROAST_STICK.get()) {
                skewers.add(stack.m_41777_());
            }
        }

        // 确保有两根烤串
        if (skewers.size() != 2) {
            // Guards calls made without a prior successful matches, returning ItemStack.f_41583_
            // instead of a half-filled plate.
            return ItemStack.f_41583_;
        }

        // 使用ItemStackHandler来管理物品
        ItemStackHandler handler = new ItemStackHandler(2);
        handler.setStackInSlot(0, skewers.get(0));
        handler.setStackInSlot(1, skewers.get(1));

        // 将物品数据保存到结果项的NBT中
        result.m_41784_().m_128365_("Inventory", handler.serializeNBT());

        return result;
    }

    @Override
    public boolean m_8004_(int width, int height) {
        return true;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return SRRecipeSerializers.PLATED_BARBECUE.get();
    }

    @Override
    public boolean m_5818_(CraftingContainer container, Level level) {
        return matches(container, level);
    }

    @Override
    public ItemStack m_5874_(CraftingContainer container, RegistryAccess access) {
        return assemble(container, access);
    }


}
