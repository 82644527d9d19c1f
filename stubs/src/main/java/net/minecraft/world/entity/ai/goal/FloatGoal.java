// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    private final Mob mob;

    public FloatGoal(Mob mob) { this.mob = mob; m_7021_(EnumSet.of(Flag.JUMP)); }

    public boolean m_8036_() { return !mob.f_19853_.m_8055_(mob.m_20183_()).m_60819_().m_76178_(); }
}
