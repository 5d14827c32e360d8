// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_42399_ = register("bowl");
    public static final Item f_42781_ = register("campfire", new BlockItem(Blocks.CAMPFIRE, new Item.Properties()));
    /**
     * Plain items here: unlike Minecraft's, they carry no food and cannot be eaten.
     */
    public static final Item BEEF = register("beef");
    public static final Item COOKED_BEEF = register("cooked_beef");
    public static final Item POTATO = register("potato");
    public static final Item BAKED_POTATO = register("baked_potato");

    private static Item register(String name) { return register(name, new Item(new Item.Properties())); }
    private static Item register(String name, Item item) { return ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item); }
}
