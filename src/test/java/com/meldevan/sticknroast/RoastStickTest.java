package com.meldevan.sticknroast;

import com.meldevan.sticknroast.common.blocks.*;
import com.meldevan.sticknroast.common.client.RoastStickModel;
import com.meldevan.sticknroast.common.init.SRItems;
import com.meldevan.sticknroast.common.items.*;
import com.mojang.blaze3d.platform.Window;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.model.data.ModelData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

/** Jobs 1 to 6: loading, the creative tab, and the roast stick with its bar and model. */
class RoastStickTest {
    static final Level LEVEL = load();

    static Level load() {
        try {
            ModLoader.load();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return ModLoader.level;
    }

    static ResourceLocation id(String path) { return new ResourceLocation("sticknroast", path); }

    static List<Item> contents(ItemStack holder) {
        ItemStackHandler inventory = new ItemStackHandler(4);
        inventory.deserializeNBT(holder.m_41784_().m_128469_("Inventory"));
        List<Item> items = new ArrayList<>();
        for (int i = 0; i < inventory.getSlots(); i++) {
            if (!inventory.getStackInSlot(i).m_41619_()) {
                items.add(inventory.getStackInSlot(i).m_41720_());
            }
        }
        return items;
    }

    /** A server player holding a roast stick with these foods skewered on it. */
    static Player skewer(Item... foods) {
        Player player = new Player(LEVEL);
        player.setItemInHand(MAIN_HAND, new ItemStack(SRItems.ROAST_STICK.get()));
        for (Item food : foods) {
            player.setItemInHand(OFF_HAND, new ItemStack(food));
            assertEquals(CONSUME, player.useItem(MAIN_HAND));
        }
        return player;
    }

    @Test
    void loadingRegistersTheModsEntries() {
        assertInstanceOf(RoastStickItem.class, ForgeRegistries.ITEMS.getValue(id("roast_stick")));
        assertInstanceOf(PlateBarbecueItem.class, ForgeRegistries.ITEMS.getValue(id("plate_barbecue")));
        assertInstanceOf(PlateBarbecueBlock.class, ForgeRegistries.BLOCKS.getValue(id("plate_barbecue")));
        assertNotNull(ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(id("plate_barbecue")));
        assertNotNull(ForgeRegistries.RECIPE_SERIALIZERS.getValue(id("plated_barbecue")));
        assertNotNull(Registries.f_279569_.getValue(id("sticknroast_tab")));
    }

    @Test
    void creativeTabListsTheRoastStick() {
        CreativeModeTab tab = Registries.f_279569_.getValue(id("sticknroast_tab"));
        assertEquals("Stick n Roast", tab.getDisplayName().getString());
        assertSame(SRItems.PLATE_BARBECUE.get(), tab.getIconItem().m_41720_());
        assertEquals(List.of(SRItems.ROAST_STICK.get()), tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());
    }

    @Test
    void skeweringTakesOneFoodWithACampfireRecipeUpToFour() {
        Player player = skewer(Items.BEEF, Items.POTATO);
        ItemStack stick = player.m_21120_(MAIN_HAND);
        assertEquals(List.of(Items.BEEF, Items.POTATO), contents(stick));
        player.setItemInHand(OFF_HAND, new ItemStack(Items.f_42399_));
        assertEquals(PASS, player.useItem(MAIN_HAND));
        player.setItemInHand(OFF_HAND, new ItemStack(Items.BEEF, 3));
        assertEquals(CONSUME, player.useItem(MAIN_HAND));
        assertEquals(CONSUME, player.useItem(MAIN_HAND));
        assertEquals(PASS, player.useItem(MAIN_HAND));
        assertEquals(List.of(Items.BEEF, Items.POTATO, Items.BEEF, Items.BEEF), contents(stick));
        assertEquals(1, player.m_21120_(OFF_HAND).m_41613_());
    }

    @Test
    void roastingOnALitCampfireCooksForAThirdOfTheRecipeTime() {
        Player player = skewer();
        BlockPos fire = new BlockPos(10, 0, 0), unlit = new BlockPos(11, 0, 0), stone = new BlockPos(12, 0, 0);
        LEVEL.setBlock(fire, Blocks.CAMPFIRE.m_49966_());
        LEVEL.setBlock(unlit, Blocks.CAMPFIRE.m_49966_().m_61124_(CampfireBlock.LIT, false));
        LEVEL.setBlock(stone, Blocks.STONE.m_49966_());
        assertEquals(PASS, player.useOn(MAIN_HAND, fire));
        player = skewer(Items.BEEF, Items.POTATO);
        assertEquals(PASS, player.useOn(MAIN_HAND, unlit));
        assertEquals(PASS, player.useOn(MAIN_HAND, stone));
        assertFalse(player.m_6117_());
        assertEquals(CONSUME, player.useOn(MAIN_HAND, fire));
        for (int i = 0; i < 199; i++) {
            player.tick();
        }
        assertTrue(player.m_6117_());
        player.tick();
        ItemStack stick = player.m_21120_(MAIN_HAND);
        assertEquals(List.of(Items.COOKED_BEEF, Items.BAKED_POTATO), contents(stick));
        assertFalse(stick.m_41784_().m_128441_("CookingMaxTime"));
    }

    @Test
    void progressBarFillsAsTheRoastingRunsDown() {
        Player player = Minecraft.m_91087_().f_91074_;
        GuiGraphics idle = new GuiGraphics();
        MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(new Window(320, 240), idle));
        assertEquals(List.of(), idle.drawn);
        ItemStack stick = new ItemStack(SRItems.ROAST_STICK.get());
        stick.m_41784_().m_128405_("CookingMaxTime", 200);
        player.setItemInHand(MAIN_HAND, stick);
        player.m_6672_(MAIN_HAND);
        for (int i = 0; i < 50; i++) {
            player.tick();
        }
        GuiGraphics gui = new GuiGraphics();
        MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(new Window(320, 240), gui));
        assertEquals(List.of("blit sticknroast:textures/gui/progress_bar.png uv 0,0 size 115x10 at 103,135",
                "blit sticknroast:textures/gui/progress_bar.png uv 0,10 size 27x10 at 106,138"), gui.drawn);
    }

    @Test
    void stickModelShowsTheFoodAndTheUseModel() {
        assertInstanceOf(RoastStickModel.class, ModLoader.models.get(new ModelResourceLocation(id("roast_stick"), "inventory")));
        Player player = skewer(Items.BEEF, Items.POTATO);
        ItemStack stick = player.m_21120_(MAIN_HAND);
        List<BakedQuad> quads = Minecraft.m_91087_().m_91291_().getModel(stick, null, player, 0)
                .getQuads(null, null, RandomSource.m_216335_(0), ModelData.EMPTY, null);
        assertEquals(List.of("sticknroast:item/roast_stick", "minecraft:item/beef", "minecraft:item/potato"),
                quads.stream().map(quad -> quad.m_173410_().name().toString()).toList());
        for (int i = 0; i < 2; i++) {
            int[] vertices = quads.get(i + 1).m_111303_();
            assertEquals(0.3125f, Float.intBitsToFloat(vertices[0]), 1e-5);
            assertEquals(0.425f + 0.125f * i, Float.intBitsToFloat(vertices[1]), 1e-5);
        }
        LEVEL.setBlock(new BlockPos(13, 0, 0), Blocks.CAMPFIRE.m_49966_());
        player.useOn(MAIN_HAND, new BlockPos(13, 0, 0));
        assertEquals("sticknroast:item/roast_stick_use", firstSprite(stick, player));
        assertEquals("sticknroast:item/roast_stick", firstSprite(stick.m_41777_(), player));
    }

    static String firstSprite(ItemStack stack, Player player) {
        return Minecraft.m_91087_().m_91291_().getModel(stack, null, player, 0)
                .getQuads(null, null, RandomSource.m_216335_(0), ModelData.EMPTY, null).get(0).m_173410_().name().toString();
    }
}
