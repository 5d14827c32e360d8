// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.function.BiFunction;

import net.minecraft.resources.ResourceLocation;

public class SimpleCraftingRecipeSerializer<T extends CustomRecipe> implements RecipeSerializer<T> {
    private final BiFunction<ResourceLocation, CraftingBookCategory, T> factory;

    public SimpleCraftingRecipeSerializer(BiFunction<ResourceLocation, CraftingBookCategory, T> factory) { this.factory = factory; }
    @Override public T fromJson(ResourceLocation id, JsonObject json) {
        // Missing or unknown categories throw; the game falls back to MISC.
        return factory.apply(id, CraftingBookCategory.valueOf(json.get("category").getAsString().toUpperCase(Locale.ROOT)));
    }
}
