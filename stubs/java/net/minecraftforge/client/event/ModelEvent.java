// Stand-in for Forge 1.20.1.
package net.minecraftforge.client.event;

import java.util.*;

import net.minecraft.client.resources.model.*;
import net.minecraft.resources.ResourceLocation;

public class ModelEvent {
    public static class RegisterAdditional {
        public final Set<ResourceLocation> models = new LinkedHashSet<>();

        public void register(ResourceLocation model) { models.add(model); }
    }

    public static class ModifyBakingResult {
        private final Map<ResourceLocation, BakedModel> models;
        private final ModelBakery bakery;

        public ModifyBakingResult(Map<ResourceLocation, BakedModel> models, ModelBakery bakery) { this.models = models; this.bakery = bakery; }
        public Map<ResourceLocation, BakedModel> getModels() { return models; }
        public ModelBakery getModelBakery() { return bakery; }
    }
}
