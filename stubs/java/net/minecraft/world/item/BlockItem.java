// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) { super(properties); this.block = block; }
    @Override public InteractionResult m_6225_(UseOnContext context) { return m_40576_(new BlockPlaceContext(context)); }

    public InteractionResult m_40576_(BlockPlaceContext context) {
        BlockState state = block.m_5573_(context);
        if (state == null) {
            return InteractionResult.FAIL;
        }
        context.m_43725_().setBlock(context.m_8083_(), state);
        // Always takes one; Minecraft spares creative players and plays a place sound.
        context.m_43722_().m_41774_(1);
        return InteractionResult.SUCCESS;
    }
}
