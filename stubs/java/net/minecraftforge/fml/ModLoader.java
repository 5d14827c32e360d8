// Stand-in for Forge 1.20.1's mod loading: loads the mod on the classpath as the game would.
package net.minecraftforge.fml;

import com.google.gson.*;
import com.mojang.math.Transformation;

import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;

import mezz.jei.api.*;
import mezz.jei.api.registration.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.model.SimpleModelState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class ModLoader {
    public static Level level;
    public static Map<ResourceLocation, BakedModel> models;
    public static Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> renderers;
    public static IRecipeCategoryRegistration categories;
    public static IRecipeRegistration recipes;
    public static IRecipeCatalystRegistration catalysts;
    private static boolean loaded;

    public static synchronized void load() throws Exception {
        if (loaded) {
            return;
        }
        loaded = true;
        // 1. The mod beside META-INF/mods.toml, and its @Mod class of that id.
        URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
        if (toml == null) {
            throw new IllegalStateException("No META-INF/mods.toml on the classpath");
        }
        Path tomlFile = Path.of(toml.toURI());
        Path root = tomlFile.getParent().getParent();
        // Only the first modId found is loaded; Forge loads every mod entry in the file.
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(tomlFile));
        if (!modId.find()) {
            throw new IllegalStateException("No modId in " + toml);
        }
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, ModLoader.class.getClassLoader()));
            }
        }
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId.group(1)))
                .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class for " + modId.group(1)));
        // 2. and 3. The mod's constructor, then its subscribers on their buses (this is a client).
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modClass.getConstructor().newInstance();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            // The annotation's modid is not checked here; Forge registers a subscriber only for
            // its own mod.
            if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
            }
        }
        // 4. Registries, in the game's order.
        for (ForgeRegistry<?> registry : List.<ForgeRegistry<?>>of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES,
                Registries.f_279569_, ForgeRegistries.RECIPE_SERIALIZERS)) {
            modBus.post(new RegisterEvent(registry));
        }
        // 5. Recipes: a few vanilla campfire ones, then data/<ns>/recipes/*.json by their serializer.
        RecipeManager recipeManager = new RecipeManager();
        // The game's data packs add every vanilla recipe; here only these two exist beside the
        // mod's own.
        recipeManager.add(new CampfireCookingRecipe(Ingredient.of(Items.BEEF), new ItemStack(Items.COOKED_BEEF), 600));
        recipeManager.add(new CampfireCookingRecipe(Ingredient.of(Items.POTATO), new ItemStack(Items.BAKED_POTATO), 600));
        if (Files.isDirectory(root.resolve("data"))) {
            try (Stream<Path> files = Files.walk(root.resolve("data"))) {
                for (Path file : files.filter(f -> f.toString().endsWith(".json") && f.getParent().getFileName().toString().equals("recipes")).toList()) {
                    JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                    ResourceLocation id = new ResourceLocation(file.getParent().getParent().getFileName().toString(), file.getFileName().toString().replace(".json", ""));
                    // A recipe that fails to parse stops loading here; the game logs it and skips
                    // that recipe.
                    recipeManager.add(ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString())).fromJson(id, json));
                }
            }
        }
        // 6. The server level, and the client with its player and level.
        level = new Level(false, recipeManager);
        new Minecraft(new ClientLevel(recipeManager));
        // 7. Client setup, renderers, and the item models.
        modBus.post(new FMLClientSetupEvent());
        EntityRenderersEvent.RegisterRenderers registerRenderers = new EntityRenderersEvent.RegisterRenderers();
        modBus.post(registerRenderers);
        renderers = registerRenderers.renderers;
        ModelEvent.RegisterAdditional additional = new ModelEvent.RegisterAdditional();
        modBus.post(additional);
        ModelBakery bakery = new ModelBakery();
        models = new HashMap<>();
        // Only the mod's items and additional models are baked, and a model that is not found is
        // skipped; the game bakes every model and puts a missing-model placeholder in.
        List<ResourceLocation> toBake = new ArrayList<>(ForgeRegistries.ITEMS.getKeys().stream().filter(id -> id.m_135827_().equals(modId.group(1))).toList());
        toBake.addAll(additional.models);
        for (ResourceLocation id : toBake) {
            ModelResourceLocation location = new ModelResourceLocation(id, "inventory");
            UnbakedModel model = bakery.m_119341_(location);
            if (model != null) {
                models.put(location, model.m_7611_(bakery.new ModelBakerImpl((l, material) -> material.m_119204_(), location),
                        Material::m_119204_, new SimpleModelState(Transformation.m_121093_()), location));
            }
        }
        modBus.post(new ModelEvent.ModifyBakingResult(models, bakery));
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
        // 8. JEI's plug-ins.
        categories = new IRecipeCategoryRegistration();
        recipes = new IRecipeRegistration();
        catalysts = new IRecipeCatalystRegistration();
        for (Class<?> c : classes) {
            if (c.isAnnotationPresent(JeiPlugin.class)) {
                // Each plug-in runs all four steps before the next starts; JEI runs each step
                // across every plug-in first, and has more steps.
                IModPlugin plugin = (IModPlugin) c.getConstructor().newInstance();
                plugin.registerCategories(categories);
                plugin.registerRecipes(recipes);
                plugin.registerRecipeCatalysts(catalysts);
                plugin.registerGuiHandlers(new IGuiHandlerRegistration());
            }
        }
    }

    // A JSON object from the classpath, or null where there is none.
    public static JsonObject readJson(String path) {
        try (InputStream in = ModLoader.class.getClassLoader().getResourceAsStream(path)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
