// Stand-in for Forge's RegistryObject: looks its entry up in its registry once that is filled.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private final ResourceKey<? extends Registry<?>> registryKey;

    private RegistryObject(ResourceLocation name, ResourceKey<? extends Registry<?>> registryKey) {
        this.name = name;
        this.registryKey = registryKey;
    }

    public static <T> RegistryObject<T> create(ResourceLocation name, ResourceKey<? extends Registry<?>> registryKey) {
        return new RegistryObject<>(name, registryKey);
    }

    public ResourceLocation getId() {
        return name;
    }

    /** Null until the registry holds the entry. */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        // Forge's get throws while the entry is not registered; this one does not.
        return (T) BuiltInRegistries.REGISTRY.get(registryKey.location()).get(name);
    }
}
