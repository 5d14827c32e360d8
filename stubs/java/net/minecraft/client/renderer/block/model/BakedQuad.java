// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;

public class BakedQuad {
    private final int[] vertices;
    private final Direction direction;
    private final TextureAtlasSprite sprite;

    /**
     * Drops tintIndex and shade, which Minecraft's quad keeps for its tint and shading getters.
     */
    public BakedQuad(int[] vertices, int tintIndex, Direction direction, TextureAtlasSprite sprite, boolean shade) {
        this.vertices = vertices;
        this.direction = direction;
        this.sprite = sprite;
    }
    public int[] m_111303_() { return vertices; }
    public Direction m_111306_() { return direction; }
    public TextureAtlasSprite m_173410_() { return sprite; }
}
