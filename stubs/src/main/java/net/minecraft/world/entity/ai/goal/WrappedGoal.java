// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public class WrappedGoal extends Goal {
    private final Goal goal;
    private final int priority;
    private boolean isRunning;

    /**
     * This stub lacks the game's equality by wrapped goal, so adding one goal twice keeps two
     * entries here.
     */
    public WrappedGoal(int priority, Goal goal) { this.priority = priority; this.goal = goal; }

    public boolean m_26002_(WrappedGoal other) { return m_6767_() && other.priority < priority; }

    public boolean m_8036_() { return goal.m_8036_(); }

    public boolean m_8045_() { return goal.m_8045_(); }

    public boolean m_6767_() { return goal.m_6767_(); }

    public void m_8056_() { if (!isRunning) { isRunning = true; goal.m_8056_(); } }

    public void m_8041_() { if (isRunning) { isRunning = false; goal.m_8041_(); } }

    public boolean m_6685_() { return goal.m_6685_(); }

    public void m_8037_() { goal.m_8037_(); }

    public EnumSet<Flag> m_7684_() { return goal.m_7684_(); }

    public boolean m_7620_() { return isRunning; }
}
