// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
    private final Mob mob;
    private int lookTime;

    public RandomLookAroundGoal(Mob mob) { this.mob = mob; m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK)); }

    public boolean m_8036_() { return mob.m_217043_().m_188501_() < 0.02F; }

    public boolean m_8045_() { return lookTime >= 0; }

    public void m_8056_() { lookTime = 20 + mob.m_217043_().m_188503_(20); }

    public boolean m_6685_() { return true; }

    /**
     * This only counts down; the game's goal also turns the mob's head each tick.
     */
    public void m_8037_() { --lookTime; }
}
