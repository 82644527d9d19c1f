// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speedModifier;
    private final boolean followingTargetEvenIfNotSeen;
    private int ticksUntilNextAttack;

    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean follow) { this.mob = mob; speedModifier = speed; followingTargetEvenIfNotSeen = follow; m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK)); }

    /**
     * Unlike the game's goal, which also needs a path to the target or the target within reach,
     * this starts for any live target.
     */
    public boolean m_8036_() { LivingEntity t = mob.m_5448_(); return t != null && t.m_6084_(); }

    public boolean m_8045_() {
        LivingEntity t = mob.m_5448_();
        if (t == null || !t.m_6084_() || !followingTargetEvenIfNotSeen && mob.m_21573_().m_26571_()) return false;
        return !(t instanceof Player p) || !p.m_5833_() && !p.m_7500_();
    }

    public void m_8056_() { mob.m_21573_().m_5624_(mob.m_5448_(), speedModifier); mob.m_21561_(true); ticksUntilNextAttack = 0; }

    public void m_8041_() {
        if (mob.m_5448_() instanceof Player p && (p.m_5833_() || p.m_7500_())) mob.m_6710_(null);
        mob.m_21561_(false);
        mob.m_21573_().m_26573_();
    }

    public boolean m_6685_() { return true; }

    public void m_8037_() {
        LivingEntity t = mob.m_5448_();
        if (t == null) return;
        // This paths again every tick and never turns to face the target, unlike the game's goal.
        mob.m_21573_().m_5624_(t, speedModifier);
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        float w = mob.m_20205_() * 2;
        if (mob.m_20280_(t) > w * w + t.m_20205_() || ticksUntilNextAttack > 0) return;
        ticksUntilNextAttack = m_183277_(20);
        mob.m_6674_(InteractionHand.MAIN_HAND);
        mob.m_7327_(t);
    }
}
