// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.joml.Vector3f;

// Draws nothing: records what it is asked to draw, at the place the pose puts it.
public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public PoseStack m_280168_() { return pose; }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        // Texture size arguments are ignored; only the call is recorded.
        record("blit " + texture + " uv " + (int) u + "," + (int) v + " size " + width + "x" + height, x, y);
    }
    public void m_280203_(ItemStack stack, int x, int y) { record("item " + stack, x, y); }

    /**
     * Color is ignored, and the end x uses the stub font's width.
     */
    public int m_280430_(Font font, Component text, int x, int y, int color) {
        record("text " + text.getString(), x, y);
        return x + font.m_92895_(text.getString());
    }

    private void record(String what, int x, int y) {
        Vector3f at = pose.m_85850_().m_252922_().transformPosition(new Vector3f(x, y, 0));
        drawn.add(what + " at " + Math.round(at.x) + "," + Math.round(at.y));
    }
}
