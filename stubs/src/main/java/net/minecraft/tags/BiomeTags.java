// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.tags;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public class BiomeTags {
    public static final TagKey<Biome> f_215807_ = TagKey.m_203882_(ResourceKey.m_135788_(new ResourceLocation("worldgen/biome")), new ResourceLocation("without_wandering_trader_spawns"));
}
