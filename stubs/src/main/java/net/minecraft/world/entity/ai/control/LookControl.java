// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;

public class LookControl {
    public LookControl(Mob mob) {}

    public void m_24960_(Entity e, float maxYRot, float maxXRot) {}

    public void m_8128_() {}
}
