// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    /**
     * Plain Block here; the game uses AirBlock.
     */
    public static final Block AIR = new Block(new BlockBehaviour.Properties());
    public static final Block STONE = new Block(new BlockBehaviour.Properties());
    public static final Block f_50705_ = new Block(new BlockBehaviour.Properties());
    public static final Block CAMPFIRE = new CampfireBlock(new BlockBehaviour.Properties());
}
