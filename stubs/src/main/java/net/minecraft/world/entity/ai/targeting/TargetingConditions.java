// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;
import net.minecraft.world.entity.*;

public class TargetingConditions {
    private final boolean combat;
    private double range = -1;
    private boolean lineOfSight = true;
    private Predicate<LivingEntity> selector;

    private TargetingConditions(boolean combat) { this.combat = combat; }

    public static TargetingConditions m_148352_() { return new TargetingConditions(true); }

    public static TargetingConditions m_148353_() { return new TargetingConditions(false); }

    public TargetingConditions m_26883_(double r) { range = r; return this; }

    public TargetingConditions m_148355_() { lineOfSight = false; return this; }

    /**
     * The game turns off visibility scaling of the range here; this stub has no such scaling and
     * returns itself unchanged.
     */
    public TargetingConditions m_26893_() { return this; }

    public TargetingConditions m_26888_(Predicate<LivingEntity> s) { selector = s; return this; }

    public boolean m_26885_(LivingEntity a, LivingEntity t) {
        if (a == t || !t.m_6084_() || t.m_5833_() || selector != null && !selector.test(t)) return false;
        if (a == null) return true;
        if (combat && (!a.m_6779_(t) || !a.m_6549_(t.m_6095_()))) return false;
        double d = Math.max(range, 2);
        if (range > 0 && a.m_20280_(t) > d * d) return false;
        return !lineOfSight || !(a instanceof Mob m) || m.m_21574_().m_148306_(t);
    }
}
