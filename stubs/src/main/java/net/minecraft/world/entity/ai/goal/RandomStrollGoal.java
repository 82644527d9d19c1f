// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
    protected final PathfinderMob mob;
    protected final double speedModifier;
    protected int interval;
    protected double wantedX, wantedZ;

    public RandomStrollGoal(PathfinderMob mob, double speed) { this(mob, speed, 120); }

    public RandomStrollGoal(PathfinderMob mob, double speed, int interval) { this.mob = mob; speedModifier = speed; this.interval = interval; m_7021_(EnumSet.of(Flag.MOVE)); }

    public boolean m_8036_() {
        if (mob.m_217043_().m_188503_(m_186073_(interval)) != 0) return false;
        // The game's goal searches for a random walkable spot and may fail; this stub just adds
        // -10 to 10.
        wantedX = mob.m_20185_() + mob.m_217043_().m_188503_(21) - 10;
        wantedZ = mob.m_20189_() + mob.m_217043_().m_188503_(21) - 10;
        return true;
    }

    public boolean m_8045_() { return !mob.m_21573_().m_26571_(); }

    public void m_8056_() { mob.m_21573_().m_26519_(wantedX, mob.m_20186_(), wantedZ, speedModifier); }

    public void m_8041_() { mob.m_21573_().m_26573_(); }
}
