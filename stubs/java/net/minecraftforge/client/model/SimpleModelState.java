// Stand-in for Forge 1.20.1.
package net.minecraftforge.client.model;

import com.mojang.math.Transformation;

import net.minecraft.client.resources.model.ModelState;

public class SimpleModelState implements ModelState {
    /**
     * Ignores the transformation.
     */
    public SimpleModelState(Transformation transformation) {}
}
