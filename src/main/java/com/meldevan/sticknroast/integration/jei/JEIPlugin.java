/*
 * Registers a JEI category that presents campfire cooking recipes as roast-stick recipes. The
 * category is built from JEI's GUI helper, the recipes come from the client's recipe manager, and
 * the roast stick item is the catalyst. ROAST_STICK_TYPE links these three registrations, and the
 * category returns the same type, so JEI can match recipes, catalyst and category to each other.
 */
package com.meldevan.sticknroast.integration.jei;

import com.meldevan.sticknroast.common.init.SRItems;
import com.meldevan.sticknroast.integration.jei.category.RoastStickRecipeCategory;

import javax.annotation.ParametersAreNonnullByDefault;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CampfireCookingRecipe;
import net.minecraft.world.item.crafting.RecipeManager;

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
@JeiPlugin
public class JEIPlugin implements IModPlugin {

    private final static ResourceLocation ID = new ResourceLocation("sticknroast" , "jei_plugin");
    /**
     * Reuses the category's UID but is typed to CampfireCookingRecipe, so only that recipe class
     * can be added under this type.
     */
    public final static RecipeType<CampfireCookingRecipe> ROAST_STICK_TYPE = new RecipeType<>(RoastStickRecipeCategory.UID, CampfireCookingRecipe.class);

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {

        registration.addRecipeCategories(
                new RoastStickRecipeCategory(registration.getJeiHelpers().getGuiHelper())
        );

    }
    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // No recipes are defined here: every recipe shown comes from the recipe manager reached
        // through the Minecraft client object.
        RecipeManager recipeManager = Minecraft.m_91087_().f_91073_.m_7465_();
        // The vanilla recipe type f_44111_ selects which recipes are taken, and their list is
        // added under ROAST_STICK_TYPE, so that type must yield CampfireCookingRecipe instances.
        registration.addRecipes(ROAST_STICK_TYPE, recipeManager.m_44013_(net.minecraft.world.item.crafting.RecipeType.f_44111_));
    }
    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // With the roast stick as catalyst, looking up the stick's uses in JEI opens this
        // category.
        registration.addRecipeCatalyst(new ItemStack(SRItems.ROAST_STICK.get()), ROAST_STICK_TYPE);
    }
    @Override
    public void registerGuiHandlers(IGuiHandlerRegistration registration) {

    }

    @Override
    public ResourceLocation getPluginUid() {
        return ID;
    }
}
