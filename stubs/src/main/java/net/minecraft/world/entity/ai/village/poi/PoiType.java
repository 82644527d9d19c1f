// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.village.poi;

public class PoiType {}
