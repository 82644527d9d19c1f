// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.util.random;

import java.util.*;
import net.minecraft.util.RandomSource;

public class SimpleWeightedRandomList<E> {
    private final List<E> pool;

    private SimpleWeightedRandomList(List<E> pool) { this.pool = List.copyOf(pool); }

    public static <E> Builder<E> m_146263_() { return new Builder<>(); }
    public Optional<E> m_216820_(RandomSource random) { return pool.isEmpty() ? Optional.empty() : Optional.of(pool.get(random.m_188503_(pool.size()))); }

    public static class Builder<E> {
        private final List<E> pool = new ArrayList<>();

        public Builder<E> m_146271_(E item, int weight) {
            pool.addAll(Collections.nCopies(weight, item));
            return this;
        }

        public SimpleWeightedRandomList<E> m_146270_() { return new SimpleWeightedRandomList<>(pool); }
    }
}
