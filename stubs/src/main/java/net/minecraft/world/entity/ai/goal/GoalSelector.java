// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.util.profiling.ProfilerFiller;

public class GoalSelector {
    private static final WrappedGoal NO_GOAL = new WrappedGoal(Integer.MAX_VALUE, new Goal() { public boolean m_8036_() { return false; } });
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);
    private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();

    public GoalSelector(Supplier<ProfilerFiller> profiler) {}

    public void m_25352_(int priority, Goal goal) { availableGoals.add(new WrappedGoal(priority, goal)); }

    /**
     * Unlike the game's selector, this stub has no disabled control flags, so no goal is ever
     * skipped or stopped for one.
     */
    public void m_25373_() {
        for (WrappedGoal g : availableGoals) if (g.m_7620_() && !g.m_8045_()) g.m_8041_();
        lockedFlags.values().removeIf(g -> !g.m_7620_());
        for (WrappedGoal g : availableGoals) {
            if (g.m_7620_() || !g.m_7684_().stream().allMatch(f -> lockedFlags.getOrDefault(f, NO_GOAL).m_26002_(g)) || !g.m_8036_()) continue;
            for (Goal.Flag f : g.m_7684_()) {
                lockedFlags.getOrDefault(f, NO_GOAL).m_8041_();
                lockedFlags.put(f, g);
            }
            g.m_8056_();
        }
        m_186081_(true);
    }

    public void m_186081_(boolean tickAll) { for (WrappedGoal g : availableGoals) if (g.m_7620_() && (tickAll || g.m_6685_())) g.m_8037_(); }
}
