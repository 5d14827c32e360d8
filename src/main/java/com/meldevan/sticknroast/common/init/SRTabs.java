/*
 * Registers one creative tab whose listed items come from the lambda passed to m_257501_.
 */
package com.meldevan.sticknroast.common.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class SRTabs {
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, "sticknroast");
    /**
     * The lambdas read SRItems lazily, so the items exist by the time they run; the items lambda
     * outputs the roast stick alone.
     */
    public static final RegistryObject<CreativeModeTab> TAB = TABS.register("sticknroast_tab", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("item_group.sticknroast.sticknroast_tab"))
            .m_257737_(() -> SRItems.PLATE_BARBECUE.get().m_7968_())
            .m_257501_((parameters, output) -> output.m_246326_(SRItems.ROAST_STICK.get()) )
            .m_257652_());

}
