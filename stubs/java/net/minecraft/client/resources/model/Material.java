// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.resources.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

public record Material(ResourceLocation texture) {
    /**
     * Makes a sprite from the texture name alone; Minecraft looks the sprite up in an atlas.
     */
    public TextureAtlasSprite m_119204_() { return new TextureAtlasSprite(texture); }
}
