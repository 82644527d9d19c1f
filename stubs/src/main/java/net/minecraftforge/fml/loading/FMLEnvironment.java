// Stand-in for Forge's class, for running the mod outside the game.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment { public static Dist dist = Dist.CLIENT; }
