// Stand-in for Forge 1.20.1.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ForgeRegistry<T> registry;
    private final String namespace;
    private final Map<RegistryObject<?>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ForgeRegistry<T> registry, String namespace) { this.registry = registry; this.namespace = namespace; }
    public static <T> DeferredRegister<T> create(ForgeRegistry<T> registry, String namespace) { return new DeferredRegister<>(registry, namespace); }

    /**
     * A repeated name is accepted here, while Forge throws IllegalArgumentException on duplicate
     * registration.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(namespace, name));
        entries.put(object, supplier);
        return object;
    }

    // The entries are built and filled in when their registry's event is posted, not before.
    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> {
            if (event.registry() == registry) {
                entries.forEach((object, supplier) -> object.value = registry.register(object.getId(), supplier.get()));
            }
        });
    }
}
