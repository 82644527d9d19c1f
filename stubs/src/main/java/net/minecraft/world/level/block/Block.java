// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Block {
    private final BlockState defaultState;

    public Block(boolean solid) { defaultState = new BlockState(this, solid); }

    public BlockState m_49966_() { return defaultState; }
    public String toString() { return "Block{" + ForgeRegistries.BLOCKS.getKey(this) + "}"; }
}
