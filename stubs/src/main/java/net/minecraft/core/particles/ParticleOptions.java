// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> m_6012_();
}
