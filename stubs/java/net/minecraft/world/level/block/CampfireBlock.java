// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;

public class CampfireBlock extends Block {
    public static final Property<Boolean> LIT = new Property<>("lit", true);

    public CampfireBlock(BlockBehaviour.Properties properties) { super(properties); }
    /**
     * Only LIT; the game adds facing, signal fire, waterlogged.
     */
    @Override protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(LIT); }
    public static boolean m_51319_(BlockState state) { return state.m_60734_() instanceof CampfireBlock && state.m_61143_(LIT); }
}
