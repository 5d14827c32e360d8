// Stand-in for JEI: only what this mod calls.
package mezz.jei.api.recipe;

import net.minecraft.resources.ResourceLocation;

public record RecipeType<T>(ResourceLocation uid, Class<? extends T> recipeClass) {}
