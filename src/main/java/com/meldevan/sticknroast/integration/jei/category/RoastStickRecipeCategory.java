/*
 * Describes how JEI lays out one campfire cooking recipe as a roast-stick recipe. A 76 by 64
 * region of the texture is the background, and the roast stick item is the icon. setRecipe places
 * the input, the result and the roast stick in slots. draw then adds an enlarged item and a
 * centred cooking time equal to a third of the recipe's time. getRecipeType returns
 * JEIPlugin.ROAST_STICK_TYPE, so it stays the same type the plugin registers recipes and the
 * catalyst under.
 */
package com.meldevan.sticknroast.integration.jei.category;

import com.mojang.blaze3d.vertex.PoseStack;
import com.meldevan.sticknroast.common.init.SRItems;
import com.meldevan.sticknroast.integration.jei.JEIPlugin;

import java.util.List;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CampfireCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;

import org.jetbrains.annotations.Nullable;

public class RoastStickRecipeCategory implements IRecipeCategory<CampfireCookingRecipe> {

    public final static ResourceLocation UID = new ResourceLocation("sticknroast", "roast_stick");
    public final static ResourceLocation TEXTURE = new ResourceLocation("sticknroast", "textures/gui/roast_stick_jei.png");

    public final IDrawable back;
    public final IDrawable icon;

    public RoastStickRecipeCategory(IGuiHelper helper) {
        // Takes the 76x64 region at the texture's top-left corner; all slot, item and text
        // coordinates below are relative to this area.
        back = helper.createDrawable(TEXTURE, 0, 0, 76, 64);
        icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(SRItems.ROAST_STICK.get()));
    }

    @Override
    public RecipeType<CampfireCookingRecipe> getRecipeType() {
        return JEIPlugin.ROAST_STICK_TYPE;
    }

    @Override
    public Component getTitle() {
        return Component.m_237115_("container.sticknroast.roast_stick");
    }

    @Nullable
    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public IDrawable getBackground() {
        return back;
    }

    @Override
    public void draw(CampfireCookingRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        PoseStack pose = guiGraphics.m_280168_();
        // The pose is pushed here and popped after the item, so the offset and 2x scale apply only
        // to that item. It lands at 24,26 at double size, and the text drawn afterwards stays
        // unscaled.
        pose.m_85836_();
        pose.m_252880_(24,26,0);
        pose.m_85841_(2.0F,2.0F,2.0F);
        guiGraphics.m_280203_(new ItemStack(Items.f_42781_),0,0);
        pose.m_85849_();

        Minecraft mc = Minecraft.m_91087_();
        // ticks to seconds, at a third of the campfire time
        int seconds = recipe.m_43753_() / 20 / 3;
        // Integer division is used: a 600-tick recipe gives 600 / 20 = 30, then 30 / 3 = 10
        // seconds. A 50-tick recipe gives 50 / 20 = 2, then 2 / 3 = 0.
        String string = Component.m_237110_("gui.jei.category.smelting.time.seconds", seconds).getString();
        int pixelLength = getPixelLength(string);
        // Subtracting half the measured width from 38, half the 76-pixel background width, centres
        // the text horizontally. y 58 keeps it within the 64-pixel height.
        guiGraphics.m_280430_(mc.f_91062_, Component.m_237113_(string), 38 - pixelLength / 2 , 58 , 0xFFFFFF);
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, CampfireCookingRecipe recipe, IFocusGroup iFocusGroup) {

        NonNullList<Ingredient> recipeIngredients = recipe.m_7527_();
        // Only the first ingredient is shown, so the recipe must have at least one. Every stack
        // matching that ingredient is added to the slot.
        builder.addSlot(RecipeIngredientRole.INPUT,45,1).addItemStacks(List.of(recipeIngredients.get(0).m_43908_()));
        // The result stack sits at the same x as the input, one row below it.
        builder.addSlot(RecipeIngredientRole.OUTPUT , 45 , 19 ).addItemStack(recipe.m_8043_(null));
        // The roast stick is added as an extra output to the left of the input and result column.
        builder.addSlot(RecipeIngredientRole.OUTPUT,15,10).addItemStack(new ItemStack(SRItems.ROAST_STICK.get()));

    }

    /**
     * Adds up the width of each character, measured on its own as a one-character string with the
     * same font field f_91062_ that draw uses. A null string throws IllegalArgumentException, and
     * an empty string returns 0.
     */
    private int getPixelLength(String string) {
        if (string == null) {
            throw new IllegalArgumentException("The text cannot be empty and its length must be greater than 0 and less than 1024.");
        }
        int width = 0;
        Minecraft mc = Minecraft.m_91087_();
        for (int i = 0; i < string.length(); ++i) {
            char ch = string.charAt(i);
            String s = String.valueOf(ch);
            width += mc.f_91062_.m_92895_(s);
        }
        return width;
    }

}
