// Stand-in for JEI.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.IDrawable;

import net.minecraft.resources.ResourceLocation;

public class IGuiHelper {
    /**
     * Records arguments only; JEI's drawables draw themselves.
     */
    public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) { return new IDrawable(texture, u, v, width, height); }
    public <V> IDrawable createDrawableIngredient(Class<V> type, V ingredient) { return new IDrawable(ingredient, 0, 0, 16, 16); }
}
