// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.core.*;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class CampfireCookingRecipe implements Recipe<SimpleContainer> {
    private final Ingredient ingredient;
    private final ItemStack result;
    private final int cookingTime;

    /**
     * Takes no id, group, category or experience, which the game's recipe carries.
     */
    public CampfireCookingRecipe(Ingredient ingredient, ItemStack result, int cookingTime) {
        this.ingredient = ingredient;
        this.result = result;
        this.cookingTime = cookingTime;
    }
    @Override public boolean m_5818_(SimpleContainer container, Level level) { return ingredient.test(container.m_8020_(0)); }
    @Override public ItemStack m_5874_(SimpleContainer container, RegistryAccess access) { return result.m_41777_(); }
    @Override public RecipeType<?> getType() { return RecipeType.f_44111_; }
    public ItemStack m_8043_(RegistryAccess access) { return result; }
    public NonNullList<Ingredient> m_7527_() { return new NonNullList<>(List.of(ingredient)); }
    public int m_43753_() { return cookingTime; }
}
