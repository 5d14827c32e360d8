/*
 * A flat, horizontally facing plate block that owns a PlateBarbecueBlockEntity. On an interaction
 * where level.f_46443_ is false, it asks the entity to hand one stored stack to the player and
 * plays a sound if one was given; otherwise it defers to the superclass. When the block at the
 * position becomes a different block, the entity's stored stacks are spawned into the world before
 * removal continues.
 */
package com.meldevan.sticknroast.common.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PlateBarbecueBlock extends HorizontalDirectionalBlock implements EntityBlock {

    /**
     * A 10 by 1 by 10 box (13 - 3 = 10), inset 3 units from each horizontal edge and 1 unit tall;
     * being centred and square, one shape fits every facing.
     */
    public static final VoxelShape BOX = m_49796_(3,0,3,13,1,13);

    public PlateBarbecueBlock(BlockBehaviour.Properties p_49224_) {
        super(p_49224_);
        // The default state faces NORTH; placement replaces it in m_5573_.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH));
    }

    @Override
    public @NotNull VoxelShape m_5940_(@NotNull BlockState state, @NotNull BlockGetter getter, @NotNull BlockPos pos,
                                        @NotNull CollisionContext context) {
        return BOX;
    }

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos,
                                          @NotNull Player player, @NotNull InteractionHand hand,
                                          @NotNull BlockHitResult hitResult) {
        // When level.f_46443_ is true, this reports SUCCESS without touching the inventory;
        // removal and syncing happen only past this check.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }
        BlockEntity entity = level.m_7702_(pos);
        boolean shouldSuccess = false;
        // A missing or foreign block entity leaves shouldSuccess false, so the call falls through
        // to the superclass.
        if(entity instanceof PlateBarbecueBlockEntity) {
            // getItem removes at most one stack and reports whether it did.
            shouldSuccess = ((PlateBarbecueBlockEntity) entity).getItem(player);
        }
        if(shouldSuccess) {
            level.m_247517_(null, pos, SoundEvents.f_12016_, SoundSource.BLOCKS);
            return InteractionResult.SUCCESS;
        } else {
            // Reached when no stack was handed out, as with an empty plate, so this method does
            // not consume the click itself.
            return super.m_6227_(state, level, pos, player, hand, hitResult);
        }

    }

    @Override
    public @Nullable BlockState m_5573_(@NotNull BlockPlaceContext pContext) {
        // The facing comes from the placement context's direction passed through m_122424_.
        return this.m_49966_().m_61124_(f_54117_, pContext.m_8125_().m_122424_());
    }

    @Override
    public @NotNull RenderShape m_7514_(@NotNull BlockState pState) {
        return RenderShape.MODEL;
    }

    @Override
    public void m_6810_(@NotNull BlockState state, @NotNull Level world, @NotNull BlockPos pos, @NotNull BlockState newState, boolean isMoving) {
        // Comparing blocks rather than states keeps a facing-only change from spilling the
        // contents; both the drop and the super call run only when the block itself changes.
        if (state.m_60734_() != newState.m_60734_()) {
            BlockEntity blockEntity = world.m_7702_(pos);
            if (blockEntity instanceof PlateBarbecueBlockEntity) {
                ((PlateBarbecueBlockEntity)blockEntity).drops();
                world.m_46717_(pos, this);
            }
            super.m_6810_(state, world, pos, newState, isMoving);
        }
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> pBuilder) {
        // Declares the facing property; the constructor and m_5573_ set it, which requires it to
        // exist in the state definition.
        pBuilder.m_61104_(f_54117_);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@NotNull BlockPos blockPos, @NotNull BlockState blockState) {
        // Every placed block gets its own entity, so each plate keeps separate contents.
        return new PlateBarbecueBlockEntity(blockPos, blockState);
    }
}
