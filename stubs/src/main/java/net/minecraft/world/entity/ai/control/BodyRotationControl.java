// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class BodyRotationControl {
    public BodyRotationControl(Mob mob) {}

    public void m_8121_() {}
}
