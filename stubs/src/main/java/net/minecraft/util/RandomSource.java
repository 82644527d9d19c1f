// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    Random SEEDS = new Random();

    static RandomSource m_216327_() { return m_216335_(SEEDS.nextLong()); }
    static RandomSource m_216335_(long seed) { return new Impl(new Random(seed)); }
    Random random();
    default int m_188503_(int bound) { return random().nextInt(bound); }
    default int m_216332_(int min, int max) { return min + m_188503_(max - min + 1); }
    default boolean m_188499_() { return random().nextBoolean(); }
    default float m_188501_() { return random().nextFloat(); }
    default double m_188500_() { return random().nextDouble(); }
    default double m_188583_() { return random().nextGaussian(); }

    record Impl(Random random) implements RandomSource {}
}
