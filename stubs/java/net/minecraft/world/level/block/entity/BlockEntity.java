// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    protected Level f_58857_;
    protected final BlockPos f_58858_;
    private final BlockState blockState;

    /**
     * Ignores the type and fixes the state; the game updates the state when it changes in place.
     */
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.f_58858_ = pos; this.blockState = state; }
    public Level m_58904_() { return f_58857_; }
    public void setLevel(Level level) { f_58857_ = level; }
    public BlockPos m_58899_() { return f_58858_; }
    public BlockState m_58900_() { return blockState; }
    public static void m_155232_(Level level, BlockPos pos, BlockState state) {}
    public CompoundTag m_5995_() { return new CompoundTag(); }
    public Packet<ClientGamePacketListener> m_58483_() { return null; }
    public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket packet) { m_142466_(packet.m_131708_()); }
    public void m_142466_(CompoundTag tag) {}
    protected void m_183515_(CompoundTag tag) {}

    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }
}
