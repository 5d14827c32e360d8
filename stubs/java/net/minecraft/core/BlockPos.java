// Stand-in for Minecraft 1.20.1.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public long m_121878_() { return ((long) x & 0x3FFFFFF) << 38 | ((long) z & 0x3FFFFFF) << 12 | y & 0xFFF; }
}
