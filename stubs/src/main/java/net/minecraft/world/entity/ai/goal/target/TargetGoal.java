// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public abstract class TargetGoal extends Goal {
    protected final Mob mob;
    protected final boolean mustSee;
    protected LivingEntity targetMob;
    protected int unseenMemoryTicks = 60;
    private int unseenTicks;

    public TargetGoal(Mob mob, boolean mustSee) { this.mob = mob; this.mustSee = mustSee; }

    public boolean m_8045_() {
        LivingEntity t = mob.m_5448_() != null ? mob.m_5448_() : targetMob;
        double d = m_7623_();
        // The game's goal also stops when the mob and its target share a team; this stub has no
        // team check.
        if (t == null || !mob.m_6779_(t) || mob.m_20280_(t) > d * d) return false;
        if (mustSee) {
            if (mob.m_21574_().m_148306_(t)) unseenTicks = 0;
            else if (++unseenTicks > m_186073_(unseenMemoryTicks)) return false;
        }
        mob.m_6710_(t);
        return true;
    }

    protected double m_7623_() { return mob.m_21133_(Attributes.f_22277_); }

    public void m_8056_() { unseenTicks = 0; }

    public void m_8041_() { mob.m_6710_(null); targetMob = null; }

    /**
     * Unlike the game's goal, this applies no home-restriction or reachability check.
     */
    protected boolean m_26150_(LivingEntity t, TargetingConditions c) { return t != null && c.m_26885_(mob, t); }
}
