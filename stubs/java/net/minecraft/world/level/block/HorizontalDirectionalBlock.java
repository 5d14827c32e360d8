// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.*;

public abstract class HorizontalDirectionalBlock extends Block {
    public static final Property<Direction> f_54117_ = BlockStateProperties.f_61374_;

    protected HorizontalDirectionalBlock(BlockBehaviour.Properties properties) { super(properties); }
}
