// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.resources.model;

import com.google.gson.JsonObject;

import java.util.*;
import java.util.function.BiFunction;

import net.minecraft.client.renderer.block.model.BlockModel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoader;

public class ModelBakery {
    public static final BlockModel f_119232_ = new BlockModel(null, Map.of(), List.of());

    // An item's model (variant inventory) is read from models/item/, any other from models/. A
    // vanilla item without a file is a plain generated model of its own texture.
    public BlockModel m_119341_(ResourceLocation location) {
        String path = (location instanceof ModelResourceLocation ? "item/" : "") + location.m_135815_();
        // Stops at item/generated itself; Minecraft reads that file and stops at its parent
        // builtin/generated.
        if (location.m_135827_().equals("minecraft") && path.equals("item/generated")) {
            return f_119232_;
        }
        JsonObject json = ModLoader.readJson("assets/" + location.m_135827_() + "/models/" + path + ".json");
        if (json == null) {
            // A missing file gives null, or a generated model for a vanilla item; Minecraft's
            // loader throws for a missing model file.
            return location instanceof ModelResourceLocation && location.m_135827_().equals("minecraft")
                    ? new BlockModel(f_119232_, Map.of("layer0", new ResourceLocation("minecraft", path)), List.of()) : null;
        }
        BlockModel parent = json.has("parent") ? m_119341_(new ResourceLocation(json.get("parent").getAsString())) : null;
        Map<String, ResourceLocation> textures = new LinkedHashMap<>();
        if (parent != null) {
            textures.putAll(parent.textures());
        }
        if (json.has("textures")) {
            json.getAsJsonObject("textures").entrySet().forEach(e -> textures.put(e.getKey(), new ResourceLocation(e.getValue().getAsString())));
        }
        return new BlockModel(parent, textures, List.of());
    }

    public class ModelBakerImpl implements ModelBaker {
        public ModelBakerImpl(BiFunction<ResourceLocation, Material, TextureAtlasSprite> sprites, ResourceLocation location) {}
    }
}
