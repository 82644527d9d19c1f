// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.level.material;

public class Fluids {
    public static final Fluid f_76191_ = new Fluid();
}
