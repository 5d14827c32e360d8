// Stand-in for JEI: only what this mod calls.
package mezz.jei.api.registration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.recipe.RecipeType;

public class IRecipeRegistration {
    public final Map<RecipeType<?>, List<Object>> recipes = new HashMap<>();

    public <T> void addRecipes(RecipeType<T> type, List<T> added) { recipes.computeIfAbsent(type, t -> new ArrayList<>()).addAll(added); }
}
