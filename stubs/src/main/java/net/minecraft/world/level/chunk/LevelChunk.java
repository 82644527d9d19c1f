// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;

public record LevelChunk(Level level) implements BlockGetter {
    public BlockState m_8055_(BlockPos pos) { return level.m_8055_(pos); }
}
