// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.server.packs;

public interface PackResources {
}
