// Stand-in for Minecraft's Holder.
package net.minecraft.core;

import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public record Holder<T>(ResourceKey<T> key, List<TagKey<T>> tags) {

    public Optional<ResourceKey<T>> m_203543_() {
        return Optional.ofNullable(key);
    }

    public Stream<TagKey<T>> m_203616_() {
        return tags.stream();
    }
}
