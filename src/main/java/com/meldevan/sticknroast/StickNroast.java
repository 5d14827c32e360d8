/*
 * Entry point for the mod: the constructor subscribes this instance to the Forge game bus and
 * attaches the item, block, block entity, creative tab and recipe serializer registers from the
 * init classes to the mod event bus. The nested client-only subscriber then binds the plate
 * barbecue block entity type to PlateBarbecueRender when renderers are registered.
 */
package com.meldevan.sticknroast;

import com.mojang.logging.LogUtils;
import com.meldevan.sticknroast.common.client.PlateBarbecueRender;
import com.meldevan.sticknroast.common.init.SRBlocks;
import com.meldevan.sticknroast.common.init.SRItems;
import com.meldevan.sticknroast.common.init.SRRecipeSerializers;
import com.meldevan.sticknroast.common.init.SRTabs;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(StickNroast.MODID)
public class StickNroast
{
    /**
     * RoastStickModel writes this namespace out literally in the model names it generates, so the
     * two must change together.
     */
    public static final String MODID = "sticknroast";
    private static final Logger LOGGER = LogUtils.getLogger();

    public StickNroast()
    {
        // Lets the instance method onServerStarting receive game-bus events; the nested class is
        // picked up through its own annotation instead.
        MinecraftForge.EVENT_BUS.register(this);

        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        SRItems.REGISTER.register(modEventBus);
        SRBlocks.BLOCK.register(modEventBus);
        SRBlocks.BLOCK_ENTITY.register(modEventBus);
        SRTabs.TABS.register(modEventBus);

        SRRecipeSerializers.RECIPE_SERIALIZERS.register(modEventBus);
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }

    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {

        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
        }

        @SubscribeEvent
        public static void onRenders(EntityRenderersEvent.RegisterRenderers event){
            // Reads SRBlocks.PLATE_BARBECUE_ENTITY through get(), which relies on the BLOCK_ENTITY
            // register attached in the constructor.
            event.registerBlockEntityRenderer(SRBlocks.PLATE_BARBECUE_ENTITY.get(), PlateBarbecueRender::new);
        }

    }
}
