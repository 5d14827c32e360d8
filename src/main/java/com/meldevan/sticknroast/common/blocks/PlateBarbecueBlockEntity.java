/*
 * Stores up to two item stacks for a plate barbecue block and keeps clients in step with them. The
 * contents live in one ItemStackHandler that is saved, loaded and sent to clients under the same
 * "Inventory" key, so the renderer reads what the server holds. getItem hands out one stack per
 * call and then calls updateBlock to push the change. drops spills the contents when the owning
 * block is replaced.
 */
package com.meldevan.sticknroast.common.blocks;

import com.meldevan.sticknroast.common.init.SRBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Containers;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;

public class PlateBarbecueBlockEntity extends BlockEntity {
    /**
     * Two slots, and the renderer keeps one position per slot in POSITIONS, so growing this needs
     * matching entries there.
     */
    protected final ItemStackHandler inventory = new ItemStackHandler(2);


    public PlateBarbecueBlockEntity(BlockPos pos, BlockState state) {
        // The registered type behind SRBlocks.PLATE_BARBECUE_ENTITY must exist before any instance
        // is created.
        super(SRBlocks.PLATE_BARBECUE_ENTITY.get(), pos, state);
    }

    public void drops() {
        // Copies every non-empty stack into a temporary container sized to the slot count, since
        // the spawning helper takes a container; the handler itself is not cleared here.
        SimpleContainer inv = new SimpleContainer(inventory.getSlots());
        for (int i = 0; i < inventory.getSlots(); i++) {
            ItemStack stack = inventory.getStackInSlot(i);
            if (!stack.m_41619_()) {
                inv.m_19173_(stack);
            }
        }
        // With no level, as before the entity is placed, nothing is spawned.
        if (this.f_58857_ != null) {
            Containers.m_19002_(this.f_58857_, this.f_58858_, inv);
        }
    }

    public boolean getItem(Player player) {
        // Scans from slot 0 and stops at the first non-empty slot, so one call hands out at most
        // one stack: slots [empty, X] give X and return true, while [empty, empty] returns false.
        int slot = 0;
        boolean hasDrop = false;
        while (slot < inventory.getSlots()) {
            ItemStack stack = inventory.getStackInSlot(slot);
            if (!stack.m_41619_()) {
                // The player receives a copy while the slot is set to ItemStack.f_41583_, so the
                // handler and the player's inventory never share one stack object.
                ItemStack drop = stack.m_41777_();
                player.m_150109_().m_150079_(drop);
                inventory.setStackInSlot(slot, ItemStack.f_41583_);
                updateBlock();
                hasDrop = true;
                break;
            }
            slot++;
        }
        return hasDrop;
    }

    @Override
    public @NotNull CompoundTag m_5995_() {
        CompoundTag tag = new CompoundTag();
        // Only the inventory goes into this tag; the packet built in m_58483_ from this entity
        // carries it to clients.
        tag.m_128365_("Inventory", inventory.serializeNBT());
        return tag;
    }

    @Override
    public @NotNull Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public void onDataPacket(@NotNull Connection connection, @NotNull ClientboundBlockEntityDataPacket packet) {
        // Hands the packet's tag to m_142466_, so synced data and saved data share one reader.
        m_142466_(packet.m_131708_());
    }

    @Override
    public void m_142466_(@NotNull CompoundTag nbt) {
        super.m_142466_(nbt);
        // Without the key, the current contents are kept unchanged.
        if (nbt.m_128441_("Inventory")) {
            inventory.deserializeNBT(nbt.m_128469_("Inventory"));
        }
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        super.m_183515_(tag);
        // This key must match the read in m_142466_ and the update tag.
        tag.m_128365_("Inventory", inventory.serializeNBT());
    }

    public ItemStackHandler getInventory() {return inventory;}

    /**
     * Passes the same state to the level as both old and new state, so the block stays as it is
     * and only its entity data refresh. It reads f_58857_ without a null check, so the entity must
     * be in a level.
     */
    public void updateBlock() {
        Level world = f_58857_;
        BlockPos pos = m_58899_();
        BlockState blockState = world.m_8055_(pos);
        m_155232_(world, pos, blockState);
        world.m_7260_(pos, blockState, blockState, 3);
    }
}
