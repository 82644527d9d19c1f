// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.level.material;

public record FluidState(Fluid fluid) {
    public boolean m_76178_() { return fluid == Fluids.f_76191_; }
}
