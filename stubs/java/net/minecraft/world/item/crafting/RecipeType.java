// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item.crafting;

public class RecipeType<T> {
    public static final RecipeType<CustomRecipe> f_44107_ = new RecipeType<>();
    public static final RecipeType<CampfireCookingRecipe> f_44111_ = new RecipeType<>();
}
