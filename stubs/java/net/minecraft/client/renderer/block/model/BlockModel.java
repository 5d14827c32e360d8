// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer.block.model;

import java.util.*;
import java.util.function.Function;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;

public class BlockModel implements UnbakedModel {
    private final BlockModel parent;
    private final Map<String, ResourceLocation> textures;
    private final List<Material> layers;

    public BlockModel(BlockModel parent, Map<String, ResourceLocation> textures, List<Material> layers) {
        this.parent = parent;
        this.textures = textures;
        this.layers = layers;
    }
    public Map<String, ResourceLocation> textures() { return textures; }
    public BlockModel m_111490_() { return parent == null ? this : parent.m_111490_(); }

    @Override
    public BakedModel m_7611_(ModelBaker baker, Function<Material, TextureAtlasSprite> sprites, ModelState state, ResourceLocation location) {
        BlockModel model = m_111490_() == ModelBakery.f_119232_ ? new ItemModelGenerator().m_111670_(sprites, this) : this;
        return model.m_111449_(baker, this, sprites, state, location, false);
    }

    // One flat quad a layer, its four vertices of eight ints each, x, y and z first.
    public BakedModel m_111449_(ModelBaker baker, BlockModel owner, Function<Material, TextureAtlasSprite> sprites, ModelState state, ResourceLocation location, boolean guiLight3d) {
        // Ignores baker, state and guiLight3d; Minecraft builds quads from the model's elements
        // and turns them by the model state's rotation.
        List<BakedQuad> quads = new ArrayList<>();
        float[][] corners = {{0, 0}, {0, 1}, {1, 1}, {1, 0}};
        for (Material layer : layers) {
            int[] vertices = new int[32];
            for (int i = 0; i < 4; i++) {
                vertices[i * 8] = Float.floatToRawIntBits(corners[i][0]);
                vertices[i * 8 + 1] = Float.floatToRawIntBits(corners[i][1]);
                vertices[i * 8 + 2] = Float.floatToRawIntBits(0.5f);
            }
            quads.add(new BakedQuad(vertices, quads.size(), Direction.SOUTH, sprites.apply(layer), false));
        }
        return new SimpleBakedModel(quads);
    }
}
