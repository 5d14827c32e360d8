// Stand-in for Forge 1.20.1.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

/**
 * Compared by identity, unlike Forge, which compares by registry name.
 */
public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    Object value;

    RegistryObject(ResourceLocation id) { this.id = id; }
    public ResourceLocation getId() { return id; }

    @SuppressWarnings("unchecked")
    @Override public T get() {
        if (value == null) {
            throw new NullPointerException("Registry object not present: " + id);
        }
        return (T) value;
    }
}
