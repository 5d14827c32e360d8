// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer.block.model;

import java.util.*;
import java.util.function.Function;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.Material;

public class ItemModelGenerator {
    // One layer for each of the textures layer0, layer1, ... that the model names.
    public BlockModel m_111670_(Function<Material, TextureAtlasSprite> sprites, BlockModel model) {
        List<Material> layers = new ArrayList<>();
        for (int i = 0; model.textures().containsKey("layer" + i); i++) {
            layers.add(new Material(model.textures().get("layer" + i)));
        }
        return new BlockModel(null, model.textures(), layers);
    }
}
