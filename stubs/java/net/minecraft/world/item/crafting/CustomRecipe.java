// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;

public abstract class CustomRecipe implements Recipe<CraftingContainer> {
    /**
     * Ignores both arguments, which the game keeps.
     */
    public CustomRecipe(ResourceLocation id, CraftingBookCategory category) {}
    public abstract boolean m_8004_(int width, int height);
    public abstract RecipeSerializer<?> m_7707_();
    @Override public RecipeType<?> getType() { return RecipeType.f_44107_; }
}
