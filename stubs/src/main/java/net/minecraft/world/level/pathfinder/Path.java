// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.level.pathfinder;

import java.util.List;
import net.minecraft.core.BlockPos;

public record Path(List<BlockPos> nodes, BlockPos target) {
}
