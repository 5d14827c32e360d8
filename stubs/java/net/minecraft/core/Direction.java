// Stand-in for Minecraft 1.20.1.
package net.minecraft.core;

public enum Direction {
    DOWN(1, 0), UP(0, 0), NORTH(3, 180), SOUTH(2, 0), WEST(5, 90), EAST(4, 270);

    private final int opposite;
    private final float yRot;

    Direction(int opposite, float yRot) { this.opposite = opposite; this.yRot = yRot; }
    public Direction m_122424_() { return values()[opposite]; }
    /**
     * UP and DOWN turn by 0 here, unlike Minecraft, where they give 270.
     */
    public float m_122435_() { return yRot; }
}
