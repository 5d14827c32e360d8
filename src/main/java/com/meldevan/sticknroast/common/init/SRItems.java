/*
 * Deferred item registrations for the roast stick and the placeable plate barbecue, both built
 * with m_41487_(1).
 */
package com.meldevan.sticknroast.common.init;

import com.meldevan.sticknroast.common.items.PlateBarbecueItem;
import com.meldevan.sticknroast.common.items.RoastStickItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SRItems {
    public static final DeferredRegister<Item> REGISTER = DeferredRegister.create(ForgeRegistries.ITEMS, "sticknroast");
    public static final RegistryObject<Item> ROAST_STICK = REGISTER.register("roast_stick",
            () -> new RoastStickItem(new Item.Properties().m_41487_(1)));
    /**
     * Shares the plate_barbecue id with the block; SRBlocks.PLATE_BARBECUE.get() runs only inside
     * the supplier, after blocks are registered.
     */
    public static final RegistryObject<Item> PLATE_BARBECUE = REGISTER.register("plate_barbecue",
            () -> new PlateBarbecueItem(SRBlocks.PLATE_BARBECUE.get(),new Item.Properties().m_41487_(1)));
}
