// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    public Direction facing = Direction.NORTH;

    public Player(Level level) { super(level); }
    public Inventory m_150109_() { return inventory; }

    public InteractionResult useItem(InteractionHand hand) {
        InteractionResultHolder<ItemStack> result = m_21120_(hand).m_41720_().m_7203_(level, this, hand);
        setItemInHand(hand, result.object());
        return result.result();
    }

    // The block is used first; when it passes, the item in the hand is used on it.
    public InteractionResult useOn(InteractionHand hand, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        InteractionResult result = state.m_60734_().m_6227_(state, level, pos, this, hand, new BlockHitResult());
        // Any result but PASS ends here; Minecraft goes on to the item unless the block's result
        // consumes the action, so FAIL reaches the item there.
        if (result != InteractionResult.PASS || m_21120_(hand).m_41619_()) {
            return result;
        }
        return m_21120_(hand).m_41720_().m_6225_(new UseOnContext(level, this, hand, pos));
    }
}
