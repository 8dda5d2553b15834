// Stand-in for Minecraft's Registry: values by id and ids by value, with tags.
package net.minecraft.core;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface Registry<T> {
    ResourceKey<? extends Registry<T>> key();

    T get(ResourceLocation id);

    ResourceLocation getKey(T value);

    Set<ResourceLocation> keySet();

    Optional<Holder.Reference<T>> m_203636_(ResourceKey<T> key);

    Optional<List<Holder<T>>> getTag(TagKey<T> tag);

    default Iterable<Holder<T>> m_206058_(TagKey<T> tag) {
        return getTag(tag).orElse(List.of());
    }

    static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        ((MappedRegistry<V>) registry).register(id, value);
        return value;
    }
}
