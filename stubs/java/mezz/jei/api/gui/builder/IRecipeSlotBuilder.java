// Stand-in for JEI.
package mezz.jei.api.gui.builder;

import java.util.*;

import mezz.jei.api.recipe.RecipeIngredientRole;

import net.minecraft.world.item.ItemStack;

public class IRecipeSlotBuilder {
    public final RecipeIngredientRole role;
    public final int x;
    public final int y;
    /**
     * Public for reading back; JEI's interface exposes none.
     */
    public final List<ItemStack> stacks = new ArrayList<>();

    IRecipeSlotBuilder(RecipeIngredientRole role, int x, int y) { this.role = role; this.x = x; this.y = y; }
    public IRecipeSlotBuilder addItemStacks(List<ItemStack> added) { stacks.addAll(added); return this; }
    public IRecipeSlotBuilder addItemStack(ItemStack added) { stacks.add(added); return this; }
}
