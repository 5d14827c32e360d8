// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.resources.model;

import java.util.List;

import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

// Its quads face no side, so they come with the general (null side) quads.
public record SimpleBakedModel(List<BakedQuad> quads) implements BakedModel {
    @Override public List<BakedQuad> m_213637_(BlockState state, Direction side, RandomSource rand) { return side == null ? quads : List.of(); }
    @Override public boolean m_7539_() { return true; }
    @Override public boolean m_7541_() { return false; }
    @Override public boolean m_7547_() { return false; }
    @Override public boolean m_7521_() { return false; }
    /**
     * The particle sprite is the first quad's, or null with no quads; Minecraft's model stores its
     * own.
     */
    @Override public TextureAtlasSprite m_6160_() { return quads.isEmpty() ? null : quads.get(0).m_173410_(); }
    @Override public ItemTransforms m_7442_() { return new ItemTransforms(); }
    @Override public ItemOverrides m_7343_() { return ItemOverrides.f_111734_; }
}
