// Stand-in for Forge's class, for running the mod outside the game.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
