// Stand-in for JEI.
package mezz.jei.api.registration;

import java.util.*;

import mezz.jei.api.recipe.RecipeType;

public class IRecipeRegistration {
    public final Map<RecipeType<?>, List<Object>> recipes = new HashMap<>();

    public <T> void addRecipes(RecipeType<T> type, List<T> added) { recipes.computeIfAbsent(type, t -> new ArrayList<>()).addAll(added); }
}
