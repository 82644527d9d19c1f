// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

/**
 * Spawn checks rest on solidity alone: ON_GROUND needs a solid block below and two fluid-free
 * spaces with empty collision, and placements such as IN_WATER always fail, unlike in the game.
 */
public final class NaturalSpawner {
    public static boolean m_47056_(BlockGetter level, BlockPos pos, BlockState state, FluidState fluid, EntityType<?> type) { return state.m_60812_(level, pos).m_83281_() && fluid.m_76178_(); }

    public static boolean m_47051_(SpawnPlacements.Type placement, LevelReader level, BlockPos pos, EntityType<?> type) {
        if (placement != SpawnPlacements.Type.ON_GROUND) return placement == SpawnPlacements.Type.NO_RESTRICTIONS;
        BlockPos below = pos.m_7495_(), above = pos.m_7494_();
        return level.m_8055_(below).m_60643_(level, below, type) && m_47056_(level, pos, level.m_8055_(pos), level.m_6425_(pos), type) && m_47056_(level, above, level.m_8055_(above), level.m_6425_(above), type);
    }
}
