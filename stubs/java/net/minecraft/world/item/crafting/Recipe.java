// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item.crafting;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface Recipe<C extends SimpleContainer> {
    boolean m_5818_(C container, Level level);
    ItemStack m_5874_(C container, RegistryAccess access);
    RecipeType<?> getType();
}
