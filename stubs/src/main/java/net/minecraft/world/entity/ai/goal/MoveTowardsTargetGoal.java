// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.*;

public class MoveTowardsTargetGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;
    private final float within;
    private LivingEntity target;

    public MoveTowardsTargetGoal(PathfinderMob mob, double speed, float within) { this.mob = mob; speedModifier = speed; this.within = within; m_7021_(EnumSet.of(Flag.MOVE)); }

    public boolean m_8036_() { target = mob.m_5448_(); return target != null && target.m_20280_(mob) <= within * within; }

    public boolean m_8045_() { return !mob.m_21573_().m_26571_() && target.m_6084_() && target.m_20280_(mob) < within * within; }

    /**
     * This paths straight at the target, where the game's goal walks to a random point toward it.
     */
    public void m_8056_() { mob.m_21573_().m_5624_(target, speedModifier); }

    public void m_8041_() { target = null; }
}
