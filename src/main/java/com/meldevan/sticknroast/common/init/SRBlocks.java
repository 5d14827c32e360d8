/*
 * Deferred registers for the plate barbecue block and its block entity type; the suppliers create
 * entries only when each register runs during Forge registration.
 */
package com.meldevan.sticknroast.common.init;

import com.meldevan.sticknroast.common.blocks.PlateBarbecueBlock;
import com.meldevan.sticknroast.common.blocks.PlateBarbecueBlockEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SRBlocks {
    public static final DeferredRegister<Block> BLOCK = DeferredRegister.create(Registries.f_256747_, "sticknroast");
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "sticknroast");

    /**
     * Properties are copied from Blocks.f_50705_, then m_60913_ is applied with both arguments
     * zero.
     */
    public static final RegistryObject<Block> PLATE_BARBECUE = BLOCK.register("plate_barbecue",
            () -> new PlateBarbecueBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60913_(0.0F, 0.0F)));

    /**
     * Calling PLATE_BARBECUE.get() inside the supplier works because blocks are registered before
     * block entity types; the type is tied to that one block and built through the
     * PlateBarbecueBlockEntity constructor reference.
     */
    public static final RegistryObject<BlockEntityType<PlateBarbecueBlockEntity>> PLATE_BARBECUE_ENTITY = BLOCK_ENTITY.register("plate_barbecue",
            () -> BlockEntityType.Builder.m_155273_(PlateBarbecueBlockEntity::new,
                    PLATE_BARBECUE.get()).m_58966_(null));
}
