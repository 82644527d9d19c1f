// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.phys.shapes;

public record VoxelShape(boolean m_83281_) {
}
