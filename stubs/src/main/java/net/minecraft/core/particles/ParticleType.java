// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.core.particles;

public record ParticleType<T extends ParticleOptions>(String name) {
}
