// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> targetType;
    protected final int randomInterval;
    protected LivingEntity target;
    protected TargetingConditions targetConditions;

    public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean mustSee) { this(mob, type, 10, mustSee, false, null); }

    public NearestAttackableTargetGoal(Mob mob, Class<T> type, int interval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> selector) {
        // mustReach is ignored here; the game's goal passes it on to check that the target can be
        // reached.
        super(mob, mustSee);
        targetType = type;
        randomInterval = m_186073_(interval);
        m_7021_(EnumSet.of(Flag.TARGET));
        targetConditions = TargetingConditions.m_148352_().m_26883_(m_7623_()).m_26888_(selector);
    }

    public boolean m_8036_() {
        if (randomInterval > 0 && mob.m_217043_().m_188503_(randomInterval) != 0) return false;
        // The game searches only four blocks up and down; this box is cubic.
        target = mob.f_19853_.m_45976_(targetType, mob.m_20191_().m_82400_(m_7623_())).stream()
                .filter(e -> targetConditions.m_26885_(mob, e)).min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
        return target != null;
    }

    public void m_8056_() { mob.m_6710_(target); super.m_8056_(); }
}
