// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.phys;

public abstract class HitResult {
    protected HitResult(Vec3 location) {}
}
