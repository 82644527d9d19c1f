// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.level.GameRules;

public class HurtByTargetGoal extends TargetGoal {
    private static final TargetingConditions HURT_BY_TARGETING = TargetingConditions.m_148352_().m_148355_().m_26893_();
    private int timestamp;

    /**
     * The classes passed here are ignored; the game's goal skips attackers of those types.
     */
    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) { super(mob, true); m_7021_(EnumSet.of(Flag.TARGET)); }

    public boolean m_8036_() {
        LivingEntity by = mob.m_21188_();
        if (mob.m_21213_() == timestamp || by == null || by.m_6095_() == EntityType.f_20532_ && mob.f_19853_.m_46469_().m_46207_(GameRules.f_46127_)) return false;
        return m_26150_(by, HURT_BY_TARGETING);
    }

    public void m_8056_() {
        mob.m_6710_(mob.m_21188_());
        targetMob = mob.m_5448_();
        timestamp = mob.m_21213_();
        unseenMemoryTicks = 300;
        super.m_8056_();
    }
}
