// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.core.particles;

import net.minecraft.world.item.ItemStack;

public record ItemParticleOption(ParticleType<ItemParticleOption> m_6012_, ItemStack stack) implements ParticleOptions {
}
