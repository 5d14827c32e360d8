// Stand-in for JEI.
package mezz.jei.api.registration;

import java.util.*;

import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.category.IRecipeCategory;

public class IRecipeCategoryRegistration {
    public final List<IRecipeCategory<?>> categories = new ArrayList<>();
    private final IJeiHelpers jeiHelpers = new IJeiHelpers();

    public IJeiHelpers getJeiHelpers() { return jeiHelpers; }
    public void addRecipeCategories(IRecipeCategory<?>... added) { categories.addAll(List.of(added)); }
}
