// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block.state;

public class BlockBehaviour {
    public BlockBehaviour(Properties properties) {}

    public static class Properties {
        public static Properties m_60926_(BlockBehaviour block) { return new Properties(); }
        /**
         * Stores neither value, unlike the game.
         */
        public Properties m_60913_(float destroyTime, float explosionResistance) { return this; }
    }
}
