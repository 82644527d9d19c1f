// Stand-in for Forge's class, for running the mod outside the game.
package net.minecraftforge.fml;

public enum LogicalSide { CLIENT, SERVER }
