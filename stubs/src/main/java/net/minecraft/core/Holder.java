// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    T m_203334_();
    boolean m_203565_(ResourceKey<T> key);
    boolean m_203656_(TagKey<T> tag);
    static <T> Holder<T> m_205709_(T value) { return new Reference<>(null, value, new HashSet<>()); }

    record Reference<T>(ResourceKey<T> key, T m_203334_, Set<TagKey<T>> tags) implements Holder<T> {
        public boolean m_203565_(ResourceKey<T> k) { return k.equals(key); }
        public boolean m_203656_(TagKey<T> tag) { return tags.contains(tag); }
    }
}
