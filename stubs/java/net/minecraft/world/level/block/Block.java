// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.*;

public class Block extends BlockBehaviour {
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
        m_7926_(builder);
        Map<Property<?>, Object> values = new HashMap<>();
        builder.properties.forEach(property -> values.put(property, property.defaultValue()));
        // Holds one state built from each property's default value; the game builds every
        // combination of values up front.
        f_49792_ = new StateDefinition<>(new BlockState(this, values));
        defaultState = f_49792_.m_61090_();
    }

    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }
    protected final void m_49959_(BlockState state) { defaultState = state; }
    public final BlockState m_49966_() { return defaultState; }
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}
    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) { return new VoxelShape(0, 0, 0, 1, 1, 1); }
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) { return InteractionResult.PASS; }
    public BlockState m_5573_(BlockPlaceContext context) { return m_49966_(); }
    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }
    /**
     * Empty; the game's default removes the block entity when the block changes.
     */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {}
}
