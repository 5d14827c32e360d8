/*
 * Draws the stacks held by a plate barbecue above the block each frame. Every non-empty slot gets
 * its own pushed pose. The pose is moved to that slot's entry in POSITIONS, turned by the block's
 * facing angle plus 15 degrees, tilted 80 degrees, shrunk to three quarters and drawn with light
 * sampled at the block position.
 */
package com.meldevan.sticknroast.common.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.meldevan.sticknroast.common.blocks.PlateBarbecueBlockEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.items.ItemStackHandler;

public class PlateBarbecueRender implements BlockEntityRenderer<PlateBarbecueBlockEntity> {
    public PlateBarbecueRender(BlockEntityRendererProvider.Context ignoredContext) {}
    /**
     * Given in block units: both items sit 0.1875 up, 0.125 either side of the centre in x, at z
     * 0.5. Rows are picked by slot index.
     */
    private static final float[][] POSITIONS = {{0.375f, 0.1875f, 0.5f}, {0.625f, 0.1875f, 0.5f}};
    @Override
    public void m_6922_(PlateBarbecueBlockEntity plateBarbecue, float ignoredPartialTicks, PoseStack poseStack,
                       MultiBufferSource multiBufferSource, int packedLight, int packedOverlay) {
        //放置方向为面朝方向的反方向
        Direction facing = plateBarbecue.m_58900_().m_61143_(BlockStateProperties.f_61374_).m_122424_();
        //渲染两个槽中物品
        ItemStackHandler items = plateBarbecue.getInventory();
        // Narrowing keeps the low 32 bits of the packed position, so each block gets a fixed seed.
        int seed = (int) plateBarbecue.m_58899_().m_121878_();
        for (int i = 0; i < items.getSlots(); i++) {
            ItemStack stack = items.getStackInSlot(i);
            if (!stack.m_41619_()) {
                // Pushed here and popped at the end, so one slot's transforms never carry into the
                // next.
                poseStack.m_85836_();
                //对盘子上的肉调整位置
                poseStack.m_252880_(POSITIONS[i][0], POSITIONS[i][1], POSITIONS[i][2]);
                // The slot offsets are not rotated with the facing; these rotations turn each item
                // about its own spot, since they come after the translate.
                float rotation =  facing.m_122435_() + 15;
                poseStack.m_252781_(Axis.f_252436_.m_252977_(rotation));
                poseStack.m_252781_(Axis.f_252529_.m_252977_(80));
                poseStack.m_85841_(0.75f, 0.75f, 0.75f);
                // The light lookup needs the level, so nothing is drawn while it is null.
                if(plateBarbecue.m_58904_() != null) {
                    Minecraft.m_91087_().m_91291_().m_269128_(stack, ItemDisplayContext.FIXED,
                            LevelRenderer.m_109541_(plateBarbecue.m_58904_(), plateBarbecue.m_58899_()),
                            packedOverlay, poseStack, multiBufferSource, plateBarbecue.m_58904_(), seed + 1);
                }
                poseStack.m_85849_();
            }

        }

    }
}
