// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.resources.model;

import java.util.Locale;

import net.minecraft.resources.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
    private final String variant;

    public ModelResourceLocation(ResourceLocation id, String variant) {
        super(id.m_135827_(), id.m_135815_());
        this.variant = variant.toLowerCase(Locale.ROOT);
    }
    @Override public String toString() { return super.toString() + "#" + variant; }
}
