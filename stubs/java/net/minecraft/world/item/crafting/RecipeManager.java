// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item.crafting;

import java.util.*;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.level.Level;

public class RecipeManager {
    private final List<Recipe<?>> recipes = new ArrayList<>();

    public void add(Recipe<?> recipe) { recipes.add(recipe); }

    @SuppressWarnings("unchecked")
    public <T extends Recipe<?>> List<T> m_44013_(RecipeType<T> type) {
        return recipes.stream().filter(recipe -> recipe.getType() == type).map(recipe -> (T) recipe).toList();
    }

    public <C extends SimpleContainer, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        return m_44013_(type).stream().filter(recipe -> recipe.m_5818_(container, level)).findFirst();
    }
}
