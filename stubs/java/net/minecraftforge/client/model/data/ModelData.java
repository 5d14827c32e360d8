// Stand-in for Forge 1.20.1.
package net.minecraftforge.client.model.data;

public class ModelData {
    public static final ModelData EMPTY = new ModelData();
}
