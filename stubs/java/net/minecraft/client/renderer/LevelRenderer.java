// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class LevelRenderer {
    // Full brightness everywhere: the stand-in has no light.
    public static int m_109541_(Level level, BlockPos pos) { return 15 << 20 | 15 << 4; }
}
