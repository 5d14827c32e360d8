// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public interface RecipeSerializer<T extends Recipe<?>> {
    T fromJson(ResourceLocation id, JsonObject json);
}
