/*
 * Plays the mod through once as a player would and prints each result. A roast stick takes two
 * beef and a potato from the off hand and is ticked over a lit campfire until the use ends. It
 * then goes with a bowl and an empty stick into a crafting grid to make a plate, which is placed
 * and partly emptied by hand.
 */
package com.meldevan.sticknroast.example;

import com.meldevan.sticknroast.common.blocks.PlateBarbecueBlockEntity;
import com.meldevan.sticknroast.common.init.SRItems;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.items.ItemStackHandler;

import static net.minecraft.world.InteractionHand.*;

/**
 * Loads the mod through the stand-in host and plays one scene as a player would: skewer, roast at
 * a lit campfire, plate two sticks, place the plate and take a stick back.
 */
public class StickNroastExample {
    public static void main(String[] args) throws Exception {
        // Must run first: it sets ModLoader.level and fills the registries that SRItems and the
        // recipe lookups below read.
        ModLoader.load();
        Level level = ModLoader.level;
        Player player = new Player(level);

        ItemStack stick = new ItemStack(SRItems.ROAST_STICK.get());
        player.setItemInHand(MAIN_HAND, stick);
        player.setItemInHand(OFF_HAND, new ItemStack(Items.BEEF, 2));
        // The off hand holds two beef, so these two uses fill slots 0 and 1 and leave it empty;
        // the potato then goes to slot 2, leaving slot 3 free.
        player.useItem(MAIN_HAND);
        player.useItem(MAIN_HAND);
        player.setItemInHand(OFF_HAND, new ItemStack(Items.POTATO, 1));
        player.useItem(MAIN_HAND);
        System.out.println("Skewered: " + contents(stick));

        BlockPos campfire = new BlockPos(0, 0, 0);
        level.setBlock(campfire, Blocks.CAMPFIRE.m_49966_());
        // Only a lit campfire starts roasting, and the default campfire state counts as lit; the
        // stick's time is a third of the longest campfire recipe time among its foods.
        System.out.println("Held over the campfire: " + player.useOn(MAIN_HAND, campfire) + ", " + player.m_21212_() + " ticks");
        // Ticks until the use runs out, when each food is swapped for its cooked result and
        // CookingMaxTime is removed.
        while (player.m_6117_()) {
            player.tick();
        }
        System.out.println("Roasted: " + contents(stick));

        // Slots 0, 4 and 8 hold the roasted stick, the bowl and an empty stick; the test shows
        // other layouts craft too.
        CraftingContainer grid = new CraftingContainer(3, 3);
        grid.setItem(0, stick);
        grid.setItem(4, new ItemStack(Items.f_42399_));
        grid.setItem(8, new ItemStack(SRItems.ROAST_STICK.get()));
        // orElseThrow stops the run here if no crafting recipe matches the grid.
        ItemStack plate = level.m_7465_().m_44015_(RecipeType.f_44107_, grid, level).orElseThrow().m_5874_(grid, level.m_9598_());
        System.out.println("Crafted " + plate + " holding " + contents(plate));

        BlockPos at = new BlockPos(2, 0, 0);
        // Facing east makes the plate face west, the value printed below.
        player.facing = Direction.EAST;
        player.setItemInHand(MAIN_HAND, plate);
        player.useOn(MAIN_HAND, at);
        System.out.println("Placed " + level.m_8055_(at).m_61143_(BlockStateProperties.f_61374_) + " holding "
                + ((PlateBarbecueBlockEntity) level.m_7702_(at)).getInventory().getStackInSlot(0));

        // With an empty main hand, using the plate hands out its first stick and plays a sound.
        player.setItemInHand(MAIN_HAND, ItemStack.f_41583_);
        System.out.println("Took a stick back: " + player.useOn(MAIN_HAND, at) + ", " + player.m_150109_().items + ", sounds " + level.sounds);
    }

    /**
     * Unlike the test's helper, this keeps empty slots so each food's position shows; four matches
     * the stick's slot count.
     */
    private static String contents(ItemStack holder) {
        ItemStackHandler inventory = new ItemStackHandler(4);
        inventory.deserializeNBT(holder.m_41784_().m_128469_("Inventory"));
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < inventory.getSlots(); i++) {
            text.append(i == 0 ? "" : ", ").append(inventory.getStackInSlot(i));
        }
        return "[" + text + "]";
    }
}
