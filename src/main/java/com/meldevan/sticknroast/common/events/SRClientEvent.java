/*
 * Client-only listeners on the mod event bus that replace the roast stick's baked inventory model
 * with a RoastStickModel. The first handler asks Forge to bake roast_stick_use as an extra model.
 * The second runs once baking is done: it takes both baked models from the result map and wraps
 * them together.
 */
package com.meldevan.sticknroast.common.events;

import com.meldevan.sticknroast.common.client.RoastStickModel;

import java.util.Map;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "sticknroast", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SRClientEvent {
    
    @SubscribeEvent
    public static void onModelRegister(ModelEvent.RegisterAdditional event) {
        // 注册附加模型
        ResourceLocation useModelLocation = new ResourceLocation("sticknroast", "roast_stick_use");
        event.register(new ModelResourceLocation(useModelLocation, "Inventory"));
    }

    @SubscribeEvent
    public static void onModelBake(ModelEvent.ModifyBakingResult event) {
        // The map is the baking result that the event lets listeners change, so a put here
        // replaces what is used for that location.
        Map<ResourceLocation, BakedModel> modelRegistry = event.getModels();

        // 获取基础模型
        ModelResourceLocation baseLocation = new ModelResourceLocation(new ResourceLocation("sticknroast", "roast_stick"), "inventory");
        BakedModel baseModel = modelRegistry.get(baseLocation);

        // 获取使用状态模型
        ModelResourceLocation useLocation = new ModelResourceLocation(new ResourceLocation("sticknroast", "roast_stick_use"), "inventory");
        BakedModel useModel = modelRegistry.get(useLocation);

        // If either model is absent, the map keeps its original entry and no wrapper is built
        // around a null model.
        if (baseModel != null && useModel != null) {
            // 替换注册表中的模型
            modelRegistry.put(baseLocation, new RoastStickModel(event.getModelBakery(), baseModel, useModel));
        }
    }
}
