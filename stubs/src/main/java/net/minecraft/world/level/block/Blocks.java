// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registers a few vanilla blocks under the default namespace, each reduced to one solid flag,
 * where the game gives every block its own shapes and properties.
 */
public class Blocks {
    public static final Block f_50016_ = reg("air", false), f_50069_ = reg("stone", true), f_50440_ = reg("grass_block", true), f_50493_ = reg("dirt", true), f_49993_ = reg("red_sand", true),
            f_50125_ = reg("snow", false), f_50126_ = reg("ice", true), f_50127_ = reg("snow_block", true), f_50354_ = reg("packed_ice", true),
            f_50449_ = reg("frosted_ice", true), f_50568_ = reg("blue_ice", true), f_152499_ = reg("powder_snow", false);

    private static Block reg(String name, boolean solid) {
        Block block = new Block(solid);
        ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
        return block;
    }
}
