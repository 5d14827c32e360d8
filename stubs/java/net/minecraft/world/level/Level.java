// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements BlockGetter {
    public final boolean f_46443_;
    public final List<ItemStack> drops = new ArrayList<>();
    public final List<ResourceLocation> sounds = new ArrayList<>();
    private final RecipeManager recipes;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public Level(boolean clientSide, RecipeManager recipes) { this.f_46443_ = clientSide; this.recipes = recipes; }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.m_49966_()); }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public RecipeManager m_7465_() { return recipes; }
    public RegistryAccess m_9598_() { return new RegistryAccess(); }
    public void m_46717_(BlockPos pos, Block block) {}
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
    /**
     * Only records the sound id.
     */
    public void m_247517_(Player player, BlockPos pos, ResourceLocation sound, SoundSource source) { sounds.add(sound); }

    // The old block hears of its removal while its block entity still exists.
    public void setBlock(BlockPos pos, BlockState state) {
        BlockState old = m_8055_(pos);
        // The old block's hook runs before the new state is stored and on both sides; the game
        // stores the state first and runs it only on the server.
        old.m_60734_().m_6810_(old, this, pos, state, false);
        blocks.put(pos, state);
        if (old.m_60734_() != state.m_60734_()) {
            blockEntities.remove(pos);
            if (state.m_60734_() instanceof EntityBlock entityBlock) {
                BlockEntity entity = entityBlock.m_142194_(pos, state);
                entity.setLevel(this);
                blockEntities.put(pos, entity);
            }
        }
    }
}
