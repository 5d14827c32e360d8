// Stand-in for JEI.
package mezz.jei.api.registration;

import java.util.*;

import mezz.jei.api.recipe.RecipeType;

import net.minecraft.world.item.ItemStack;

public class IRecipeCatalystRegistration {
    public final Map<RecipeType<?>, List<ItemStack>> catalysts = new HashMap<>();

    public void addRecipeCatalyst(ItemStack catalyst, RecipeType<?>... types) {
        for (RecipeType<?> type : types) {
            catalysts.computeIfAbsent(type, t -> new ArrayList<>()).add(catalyst);
        }
    }
}
