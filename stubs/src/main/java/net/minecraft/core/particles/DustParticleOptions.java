// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.core.particles;

import org.joml.Vector3f;

public record DustParticleOptions(Vector3f color, float scale) implements ParticleOptions {
    public static final DustParticleOptions f_123656_ = new DustParticleOptions(new Vector3f(1.0F, 0.0F, 0.0F), 1.0F);

    public ParticleType<DustParticleOptions> m_6012_() { return ParticleTypes.DUST; }
}
