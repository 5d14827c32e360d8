// Stand-in for Forge 1.20.1: only what this mod calls.
package net.minecraftforge.client.model.data;

public class ModelData {
    public static final ModelData EMPTY = new ModelData();
}
