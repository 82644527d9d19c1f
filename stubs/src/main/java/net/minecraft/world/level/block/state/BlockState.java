// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Block state reduced to a block and a solid flag: solid gives a full collision shape and passes
 * the stand-on and spawn checks, otherwise the shape is empty, unlike the game's per-state shapes.
 */
public record BlockState(Block block, boolean solid) {
    public boolean m_60713_(Block b) { return block == b; }
    public boolean m_60795_() { return block == Blocks.f_50016_; }
    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) { return new VoxelShape(!solid); }
    public boolean m_60634_(BlockGetter level, BlockPos pos, Entity entity) { return solid; }
    public boolean m_60643_(BlockGetter level, BlockPos pos, EntityType<?> type) { return solid; }
    public FluidState m_60819_() { return Fluids.f_76191_.m_76145_(); }
    public String toString() { return block.toString(); }
}
