// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.damagesource;

public record DamageType() {
}
