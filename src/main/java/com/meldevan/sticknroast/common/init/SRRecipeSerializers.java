/*
 * Registers the plated_barbecue recipe serializer, which PlatedBarbecueRecipe returns as its
 * serializer.
 */
package com.meldevan.sticknroast.common.init;

import com.meldevan.sticknroast.common.recipe.PlatedBarbecueRecipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SRRecipeSerializers {
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "sticknroast");

    /**
     * SimpleCraftingRecipeSerializer builds each recipe through the (id, category) constructor, so
     * nothing beyond the id and category is read for this recipe.
     */
    public static final RegistryObject<SimpleCraftingRecipeSerializer<?>> PLATED_BARBECUE =
            RECIPE_SERIALIZERS.register("plated_barbecue", () ->
                    new SimpleCraftingRecipeSerializer<>(PlatedBarbecueRecipe::new));
}
