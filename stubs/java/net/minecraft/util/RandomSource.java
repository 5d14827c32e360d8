// Stand-in for Minecraft 1.20.1.
package net.minecraft.util;

import java.util.Random;

public class RandomSource extends Random {
    private RandomSource(long seed) { super(seed); }
    public static RandomSource m_216335_(long seed) { return new RandomSource(seed); }
    public void m_188584_(long seed) { setSeed(seed); }
}
