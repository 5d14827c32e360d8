/*
 * Loads the mod once into a shared level and checks each feature through the same calls the game
 * makes: registry entries, the creative tab, skewering, campfire roasting and its progress bar,
 * the stick model, the JEI category, crafting, placing, emptying, breaking, saving, syncing and
 * rendering the plate. The helpers build on one another: skewer gives a stocked stick, stick keeps
 * just that stack, craft runs the crafting lookup, and place crafts a beef-and-potato plate and
 * puts it in the world. Tests share LEVEL, so each test that sets blocks uses its own positions.
 */
package com.meldevan.sticknroast;

import com.meldevan.sticknroast.common.blocks.*;
import com.meldevan.sticknroast.common.client.RoastStickModel;
import com.meldevan.sticknroast.common.init.*;
import com.meldevan.sticknroast.common.items.*;
import com.meldevan.sticknroast.integration.jei.JEIPlugin;
import com.meldevan.sticknroast.integration.jei.category.RoastStickRecipeCategory;
import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.*;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.model.data.ModelData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Matrix4f;
import org.junit.jupiter.api.*;

import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

/** The thirteen jobs, each through the loaded mod as the game starts it. */
class StickNroastTest {
    /**
     * Filled once in load; blocks, drops and sounds from every test pile up in it, which is why
     * tests note list sizes before acting and use distinct positions.
     */
    static Level LEVEL;

    @BeforeAll
    static void load() throws Exception {
        // Runs once before all tests, because every test reads the registries that loading fills.
        ModLoader.load();
        LEVEL = ModLoader.level;
    }

    static ResourceLocation id(String path) { return new ResourceLocation("sticknroast", path); }

    /**
     * Keeps only non-empty slots, so [beef, potato] does not show which slot each food sat in.
     */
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
            // A fresh one-item stack each time, so the off hand never runs short.
            player.setItemInHand(OFF_HAND, new ItemStack(food));
            // Each food must have a campfire recipe and find a free slot, or this assertion fails.
            assertEquals(CONSUME, player.useItem(MAIN_HAND));
        }
        return player;
    }

    @Test
    void loadingRegistersTheModsEntries() {
        // The recipe serializer's path is plated_barbecue, while the item, block and block entity
        // use plate_barbecue.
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
        // The plate is the icon, yet the listing below holds only the roast stick.
        assertSame(SRItems.PLATE_BARBECUE.get(), tab.getIconItem().m_41720_());
        assertEquals(List.of(SRItems.ROAST_STICK.get()), tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());
    }

    @Test
    void skeweringTakesOneFoodWithACampfireRecipeUpToFour() {
        Player player = skewer(Items.BEEF, Items.POTATO);
        ItemStack stick = player.m_21120_(MAIN_HAND);
        assertEquals(List.of(Items.BEEF, Items.POTATO), contents(stick));
        // A bowl has no campfire recipe, so nothing is taken.
        player.setItemInHand(OFF_HAND, new ItemStack(Items.f_42399_));
        assertEquals(PASS, player.useItem(MAIN_HAND));
        // Three beef: the first two fill slots 2 and 3, the third finds no free slot and is
        // refused, leaving one in the off hand.
        player.setItemInHand(OFF_HAND, new ItemStack(Items.BEEF, 3));
        assertEquals(CONSUME, player.useItem(MAIN_HAND));
        assertEquals(CONSUME, player.useItem(MAIN_HAND));
        assertEquals(PASS, player.useItem(MAIN_HAND));
        assertEquals(List.of(Items.BEEF, Items.POTATO, Items.BEEF, Items.BEEF), contents(stick));
        assertEquals(1, player.m_21120_(OFF_HAND).m_41613_());
    }

    @Test
    void roastingOnALitCampfireCooksForAThirdOfTheRecipeTime() {
        // A bare stick gives PASS even on a lit fire, because with no foods the longest recipe
        // time stays 0.
        Player player = skewer();
        BlockPos fire = new BlockPos(10, 0, 0), unlit = new BlockPos(11, 0, 0), stone = new BlockPos(12, 0, 0);
        LEVEL.setBlock(fire, Blocks.CAMPFIRE.m_49966_());
        // LIT false on an otherwise default campfire gives PASS, like stone, since only a lit
        // campfire starts roasting.
        LEVEL.setBlock(unlit, Blocks.CAMPFIRE.m_49966_().m_61124_(CampfireBlock.LIT, false));
        LEVEL.setBlock(stone, Blocks.STONE.m_49966_());
        assertEquals(PASS, player.useOn(MAIN_HAND, fire));
        player = skewer(Items.BEEF, Items.POTATO);
        assertEquals(PASS, player.useOn(MAIN_HAND, unlit));
        assertEquals(PASS, player.useOn(MAIN_HAND, stone));
        assertFalse(player.m_6117_());
        assertEquals(CONSUME, player.useOn(MAIN_HAND, fire));
        // Beef and potato roast for 200 ticks: still in use after 199, done on the 200th.
        for (int i = 0; i < 199; i++) {
            player.tick();
        }
        assertTrue(player.m_6117_());
        player.tick();
        ItemStack stick = player.m_21120_(MAIN_HAND);
        assertEquals(List.of(Items.COOKED_BEEF, Items.BAKED_POTATO), contents(stick));
        // The time tag goes once roasting ends, so the next campfire use starts fresh.
        assertFalse(stick.m_41784_().m_128441_("CookingMaxTime"));
    }

    @Test
    void progressBarFillsAsTheRoastingRunsDown() {
        // The client player is used here, not a new server Player as in the other tests.
        Player player = Minecraft.m_91087_().f_91074_;
        GuiGraphics idle = new GuiGraphics();
        // With nothing in use the overlay draws nothing.
        MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(new Window(320, 240), idle));
        assertEquals(List.of(), idle.drawn);
        ItemStack stick = new ItemStack(SRItems.ROAST_STICK.get());
        // A 200-tick roast is set by hand and the use started directly, skipping the campfire.
        stick.m_41784_().m_128405_("CookingMaxTime", 200);
        player.setItemInHand(MAIN_HAND, stick);
        player.m_6672_(MAIN_HAND);
        for (int i = 0; i < 50; i++) {
            player.tick();
        }
        GuiGraphics gui = new GuiGraphics();
        MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(new Window(320, 240), gui));
        // After a quarter of the 200 ticks the fill is 27 wide, taken from the texture's second
        // row (v 10) and drawn 3,3 inside the 115x10 frame.
        assertEquals(List.of("blit sticknroast:textures/gui/progress_bar.png uv 0,0 size 115x10 at 103,135",
                "blit sticknroast:textures/gui/progress_bar.png uv 0,10 size 27x10 at 106,138"), gui.drawn);
    }

    @Test
    void stickModelShowsTheFoodAndTheUseModel() {
        // Baking registered the custom model under the stick's inventory variant.
        assertInstanceOf(RoastStickModel.class, ModLoader.models.get(new ModelResourceLocation(id("roast_stick"), "inventory")));
        Player player = skewer(Items.BEEF, Items.POTATO);
        ItemStack stick = player.m_21120_(MAIN_HAND);
        List<BakedQuad> quads = quads(stick, player);
        // One quad per layer: the plain stick, then each food in slot order.
        assertEquals(List.of("sticknroast:item/roast_stick", "minecraft:item/beef", "minecraft:item/potato"),
                quads.stream().map(quad -> quad.m_173410_().name().toString()).toList());
        for (int i = 0; i < 2; i++) {
            // Vertex data holds floats as int bits; the first two values are the first vertex's x
            // and y, so each food sits 0.125 above the one before, starting at 0.425.
            int[] vertices = quads.get(i + 1).m_111303_();
            assertEquals(0.3125f, Float.intBitsToFloat(vertices[0]), 1e-5);
            assertEquals(0.425f + 0.125f * i, Float.intBitsToFloat(vertices[1]), 1e-5);
        }
        LEVEL.setBlock(new BlockPos(13, 0, 0), Blocks.CAMPFIRE.m_49966_());
        // Using the stick on a campfire starts the use, which switches the base layer to
        // roast_stick_use.
        player.useOn(MAIN_HAND, new BlockPos(13, 0, 0));
        assertEquals(id("item/roast_stick_use"), quads(stick, player).get(0).m_173410_().name());
        // A copy of the same stack still gets the plain layer.
        assertEquals(id("item/roast_stick"), quads(stick.m_41777_(), player).get(0).m_173410_().name());
    }

    static List<BakedQuad> quads(ItemStack stack, Player player) {
        return Minecraft.m_91087_().m_91291_().getModel(stack, null, player, 0).getQuads(null, null, RandomSource.m_216335_(0), ModelData.EMPTY, null);
    }

    @Test
    void jeiCategoryListsCampfireRecipesRoastedOnTheStick() {
        // The plugin registered this category first; the cast checks it is the roast stick
        // category.
        IRecipeCategory<CampfireCookingRecipe> category = (RoastStickRecipeCategory) ModLoader.categories.categories.get(0);
        assertEquals("Roast Stick", category.getTitle().getString());
        assertEquals(id("textures/gui/roast_stick_jei.png"), category.getBackground().subject());
        List<Object> recipes = ModLoader.recipes.recipes.get(JEIPlugin.ROAST_STICK_TYPE);
        // Every campfire recipe the recipe manager holds is listed, in the same order.
        assertEquals(LEVEL.m_7465_().m_44013_(RecipeType.f_44111_), recipes);
        assertSame(SRItems.ROAST_STICK.get(), ModLoader.catalysts.catalysts.get(JEIPlugin.ROAST_STICK_TYPE).get(0).m_41720_());
        IRecipeLayoutBuilder layout = new IRecipeLayoutBuilder();
        category.setRecipe(layout, (CampfireCookingRecipe) recipes.get(0), null);
        // For the first recipe, beef: input above its cooked result in one column, with the stick
        // itself as a further output to the left.
        assertEquals(List.of("INPUT 45,1 [1 minecraft:beef]", "OUTPUT 45,19 [1 minecraft:cooked_beef]", "OUTPUT 15,10 [1 sticknroast:roast_stick]"),
                layout.slots.stream().map(slot -> slot.role + " " + slot.x + "," + slot.y + " " + slot.stacks).toList());
        GuiGraphics gui = new GuiGraphics();
        category.draw((CampfireCookingRecipe) recipes.get(0), null, gui, 0, 0);
        // draw adds a campfire icon and the time label; the GUI stub turns each call into one
        // line.
        assertEquals(List.of("item 1 minecraft:campfire at 24,26", "text 10s at 29,58"), gui.drawn);
    }

    static ItemStack craft(ItemStack... grid) {
        CraftingContainer container = new CraftingContainer(3, 3);
        for (int i = 0; i < grid.length; i++) {
            container.setItem(i, grid[i]);
        }
        // Gives the empty stack when no crafting recipe matches, which the failure cases check;
        // assembly gets a null registry access.
        return LEVEL.m_7465_().m_44015_(RecipeType.f_44107_, container, LEVEL).map(r -> r.m_5874_(container, null)).orElse(ItemStack.f_41583_);
    }

    /** Places a plate holding a stick of beef and a stick of potato, the player facing east. */
    static PlateBarbecueBlockEntity place(Player player, BlockPos pos) {
        // Beef stick, bowl, potato stick across the top row; grid order puts beef first on the
        // plate.
        player.setItemInHand(MAIN_HAND, craft(stick(Items.BEEF), new ItemStack(Items.f_42399_), stick(Items.POTATO)));
        player.facing = Direction.EAST;
        // SUCCESS is required, and the block entity is read back from the player's own level.
        assertEquals(SUCCESS, player.useOn(MAIN_HAND, pos));
        return (PlateBarbecueBlockEntity) player.level.m_7702_(pos);
    }

    /**
     * Each call skewers on a new player, so every stick is its own stack.
     */
    static ItemStack stick(Item food) { return skewer(food).m_21120_(MAIN_HAND); }

    @Test
    void bowlAndTwoSticksCraftAPlateHoldingBoth() {
        ItemStack empty = ItemStack.f_41583_, bowl = new ItemStack(Items.f_42399_);
        // A scattered layout, slots 1, 4 and 8, still crafts, and both sticks are stored on the
        // plate.
        ItemStack plate = craft(empty, stick(Items.BEEF), empty, empty, bowl, empty, empty, empty, stick(Items.POTATO));
        assertSame(SRItems.PLATE_BARBECUE.get(), plate.m_41720_());
        assertEquals(List.of(SRItems.ROAST_STICK.get(), SRItems.ROAST_STICK.get()), contents(plate));
        // A fourth item of any kind spoils the recipe, and a bowl with a single stick matches
        // nothing.
        for (ItemStack extra : List.of(stick(Items.BEEF), bowl, new ItemStack(Items.POTATO))) {
            assertTrue(craft(stick(Items.BEEF), bowl, stick(Items.POTATO), extra).m_41619_());
        }
        assertTrue(craft(bowl, stick(Items.BEEF)).m_41619_());
    }

    @Test
    void placingFacesAwayFromThePlayerAndFillsTheBlockEntity() {
        PlateBarbecueBlockEntity plate = place(new Player(LEVEL), new BlockPos(20, 0, 0));
        // The player faced east, so the plate faces west, toward the player.
        assertEquals(Direction.WEST, plate.m_58900_().m_61143_(BlockStateProperties.f_61374_));
        // Slots 0 and 1 hold the sticks in grid order.
        assertEquals(List.of(Items.BEEF), contents(plate.getInventory().getStackInSlot(0)));
        assertEquals(List.of(Items.POTATO), contents(plate.getInventory().getStackInSlot(1)));
    }

    @Test
    void usingThePlateHandsOutOneStickAtATime() {
        Player player = new Player(LEVEL);
        BlockPos pos = new BlockPos(21, 0, 0);
        place(player, pos);
        // Sounds so far, so only this test's sounds are compared.
        int sounds = LEVEL.sounds.size();
        assertEquals(SUCCESS, player.useOn(MAIN_HAND, pos));
        assertEquals(SUCCESS, player.useOn(MAIN_HAND, pos));
        // The third use finds the plate empty and passes.
        assertEquals(PASS, player.useOn(MAIN_HAND, pos));
        // The sticks reach inventory slots 0 and 1 in plate order, one sound each.
        assertEquals(List.of(Items.BEEF), contents(player.m_150109_().items.get(0)));
        assertEquals(List.of(Items.POTATO), contents(player.m_150109_().items.get(1)));
        assertEquals(List.of(SoundEvents.f_12016_, SoundEvents.f_12016_), LEVEL.sounds.subList(sounds, LEVEL.sounds.size()));
    }

    @Test
    void breakingThePlateDropsItsSticks() {
        BlockPos pos = new BlockPos(22, 0, 0);
        place(new Player(LEVEL), pos);
        int drops = LEVEL.drops.size();
        // Replacing the block with air drops each stored stick: two stacks, beef first.
        LEVEL.setBlock(pos, Blocks.AIR.m_49966_());
        assertEquals(2, LEVEL.drops.size() - drops);
        assertEquals(List.of(Items.BEEF), contents(LEVEL.drops.get(drops)));
    }

    @Test
    void inventorySurvivesSavingAndReachesTheClient() {
        PlateBarbecueBlockEntity plate = place(new Player(LEVEL), new BlockPos(23, 0, 0));
        PlateBarbecueBlockEntity loaded = new PlateBarbecueBlockEntity(plate.m_58899_(), plate.m_58900_());
        // A fresh entity loaded from the saved tag must hold the same sticks.
        loaded.m_142466_(plate.save());
        assertEquals(List.of(Items.POTATO), contents(loaded.getInventory().getStackInSlot(1)));
        // A second plate at the same coordinates in the client player's level; slot 0 is then
        // cleared so only the packet can restore it.
        PlateBarbecueBlockEntity client = place(Minecraft.m_91087_().f_91074_, new BlockPos(23, 0, 0));
        client.getInventory().setStackInSlot(0, ItemStack.f_41583_);
        client.onDataPacket(null, (ClientboundBlockEntityDataPacket) plate.m_58483_());
        assertEquals(List.of(Items.BEEF), contents(client.getInventory().getStackInSlot(0)));
    }

    @Test
    void rendererDrawsEachStickAtItsPlaceTurnedByTheFacing() {
        PlateBarbecueBlockEntity plate = place(new Player(LEVEL), new BlockPos(24, 0, 0));
        @SuppressWarnings("unchecked")
        BlockEntityRenderer<PlateBarbecueBlockEntity> renderer = ((BlockEntityRendererProvider<PlateBarbecueBlockEntity>)
                ModLoader.renderers.get(SRBlocks.PLATE_BARBECUE_ENTITY.get())).create(new BlockEntityRendererProvider.Context());
        ItemRenderer items = Minecraft.m_91087_().m_91291_();
        items.rendered.clear();
        renderer.m_6922_(plate, 0, new PoseStack(), null, 0, 0);
        for (int i = 0; i < 2; i++) {
            // Stick i sits at x 0.375 + 0.25i (0.375, then 0.625), 0.1875 up and centred on z,
            // turned 285 degrees about Y for this west-facing plate, tipped 80 degrees about X and
            // scaled to 0.75.
            Matrix4f expected = new Matrix4f().translate(0.375f + 0.25f * i, 0.1875f, 0.5f).rotateY((float) Math.toRadians(285)).rotateX((float) Math.toRadians(80)).scale(0.75f);
            // The stored stacks themselves are drawn, not copies.
            assertSame(plate.getInventory().getStackInSlot(i), items.rendered.get(i).stack());
            assertTrue(expected.equals(items.rendered.get(i).pose(), 1e-5f));
        }
    }
}
