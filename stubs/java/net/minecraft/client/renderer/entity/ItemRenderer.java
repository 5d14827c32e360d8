// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.*;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.model.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Matrix4f;

// Draws nothing: records each stack it is asked to render with the pose it is rendered at.
public class ItemRenderer {
    public final List<Rendered> rendered = new ArrayList<>();

    public void m_269128_(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack poseStack, MultiBufferSource buffers, Level level, int seed) {
        rendered.add(new Rendered(stack, new Matrix4f(poseStack.m_85850_().m_252922_())));
    }

    public BakedModel getModel(ItemStack stack, ClientLevel level, LivingEntity entity, int seed) {
        // An item with no baked model gives null here and the next line throws; Minecraft falls
        // back to its missing model.
        BakedModel model = ModLoader.models.get(new ModelResourceLocation(ForgeRegistries.ITEMS.getKey(stack.m_41720_()), "inventory"));
        return model.m_7343_().m_173464_(model, stack, level, entity, seed);
    }

    public record Rendered(ItemStack stack, Matrix4f pose) {}
}
