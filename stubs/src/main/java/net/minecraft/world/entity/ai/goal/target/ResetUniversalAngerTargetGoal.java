// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.GameRules;

public class ResetUniversalAngerTargetGoal<T extends Mob & NeutralMob> extends Goal {
    private final T mob;
    private int lastHurtByPlayerTimestamp;

    /**
     * alertOthers is ignored; the game's goal also resets nearby mobs of the same type.
     */
    public ResetUniversalAngerTargetGoal(T mob, boolean alertOthers) { this.mob = mob; }

    public boolean m_8036_() {
        return mob.f_19853_.m_46469_().m_46207_(GameRules.f_46127_) && mob.m_21188_() != null && mob.m_21188_().m_6095_() == EntityType.f_20532_ && mob.m_21213_() > lastHurtByPlayerTimestamp;
    }

    public void m_8056_() {
        lastHurtByPlayerTimestamp = mob.m_21213_();
        mob.m_21662_();
    }
}
