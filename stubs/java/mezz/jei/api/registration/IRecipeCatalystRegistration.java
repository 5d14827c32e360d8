// Stand-in for JEI: only what this mod calls.
package mezz.jei.api.registration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
