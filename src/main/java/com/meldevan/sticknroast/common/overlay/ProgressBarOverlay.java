/*
 * Draws a cooking progress bar near the screen centre on each RenderGuiEvent.Pre. It does so only
 * while the local player's m_21211_ stack is a RoastStickItem whose tag has CookingMaxTime.
 * getProgress derives the fill width from that tag and the player's m_21212_ value.
 */
package com.meldevan.sticknroast.common.overlay;

import com.meldevan.sticknroast.common.items.RoastStickItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class ProgressBarOverlay {

    @SubscribeEvent
    public static void addOverlay(RenderGuiEvent.Pre event) {
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        if (player == null) {
            return;
        }
        if (player.m_6117_() && player.m_21211_().m_41720_() instanceof RoastStickItem) {
            CompoundTag nbt = player.m_21211_().m_41784_();
            if (!nbt.m_128441_("CookingMaxTime")) {
                return;
            }
            // 57 is half of 115, rounded down, which centres the strip horizontally 15 below the
            // middle.
            int x = event.getWindow().m_85445_() / 2 - 57;
            int y = event.getWindow().m_85446_() / 2 + 15;
            GuiGraphics guiGraphics = event.getGuiGraphics();
            guiGraphics.m_280168_().m_85836_();
            guiGraphics.m_280168_().m_252880_(x, y, 0);
            guiGraphics.m_280163_(new ResourceLocation("sticknroast", "textures/gui/progress_bar.png"), 0, 0, 0, 0, 115, 10, 128, 128);
            int progress = getProgress(nbt, player);
            // The 3,3 offset plus getProgress's maximum of 109 leaves a 3 margin on each side of
            // the 115 used above.
            guiGraphics.m_280163_(new ResourceLocation("sticknroast", "textures/gui/progress_bar.png"), 3, 3, 0, 10, progress, 10, 128, 128); // 进度填充条
            guiGraphics.m_280168_().m_85849_();
        }
    }


    private static int getProgress(CompoundTag nbt, Player player) {
        if (nbt.m_128441_("CookingMaxTime") && nbt.m_128451_("CookingMaxTime") > 0) {
            // Example: CookingMaxTime 100 and m_21212_ of 25 give 109 * 75 / 100 = 81 after
            // integer division; the > 0 test avoids dividing by zero, so a zero tag yields an
            // empty bar.
            return 109 * (nbt.m_128451_("CookingMaxTime") - player.m_21212_()) / nbt.m_128451_("CookingMaxTime");
        }
        return 0;
    }




}
