// Stand-in for Minecraft 1.20.1.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/**
 * Minecraft's fields here hold sound events, not locations.
 */
public class SoundEvents {
    public static final ResourceLocation f_12016_ = new ResourceLocation("minecraft", "f_12016_");
}
