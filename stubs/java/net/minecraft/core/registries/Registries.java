// Stand-in for Minecraft 1.20.1.
package net.minecraft.core.registries;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.*;

/**
 * Minecraft's fields here are registry keys.
 */
public class Registries {
    public static final ForgeRegistry<Block> f_256747_ = ForgeRegistries.BLOCKS;
    public static final ForgeRegistry<CreativeModeTab> f_279569_ = new ForgeRegistry<>();
}
