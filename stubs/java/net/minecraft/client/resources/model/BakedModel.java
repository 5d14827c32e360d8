// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.resources.model;

import java.util.List;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;

public interface BakedModel {
    List<BakedQuad> m_213637_(BlockState state, Direction side, RandomSource rand);
    boolean m_7539_();
    boolean m_7541_();
    boolean m_7547_();
    boolean m_7521_();
    TextureAtlasSprite m_6160_();
    ItemTransforms m_7442_();
    ItemOverrides m_7343_();

    default List<BakedQuad> getQuads(BlockState state, Direction side, RandomSource rand, ModelData data, RenderType renderType) { return m_213637_(state, side, rand); }
    default List<BakedModel> getRenderPasses(ItemStack stack, boolean fabulous) { return List.of(this); }
}
