// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.behavior;

import java.util.Map;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.*;

public abstract class Behavior<E extends LivingEntity> implements BehaviorControl<E> {
    private final Map<MemoryModuleType<?>, MemoryStatus> entryCondition;
    private final int minDuration, maxDuration;
    private Status status = Status.STOPPED;
    private long endTimestamp;

    public Behavior(Map<MemoryModuleType<?>, MemoryStatus> entryCondition) { this(entryCondition, 60); }

    public Behavior(Map<MemoryModuleType<?>, MemoryStatus> entryCondition, int duration) { this(entryCondition, duration, duration); }

    public Behavior(Map<MemoryModuleType<?>, MemoryStatus> entryCondition, int min, int max) { this.entryCondition = entryCondition; minDuration = min; maxDuration = max; }

    public Status m_22536_() { return status; }

    public final boolean m_22554_(ServerLevel level, E e, long time) {
        if (!entryCondition.entrySet().stream().allMatch(c -> e.m_6274_().m_21876_(c.getKey(), c.getValue())) || !m_6114_(level, e)) return false;
        status = Status.RUNNING;
        endTimestamp = time + minDuration + level.f_46441_.m_188503_(maxDuration + 1 - minDuration);
        m_6735_(level, e, time);
        return true;
    }

    protected void m_6735_(ServerLevel level, E e, long time) {}

    public final void m_22558_(ServerLevel level, E e, long time) {
        if (!m_7773_(time) && m_6737_(level, e, time)) m_6725_(level, e, time);
        else m_22562_(level, e, time);
    }

    protected void m_6725_(ServerLevel level, E e, long time) {}

    public final void m_22562_(ServerLevel level, E e, long time) { status = Status.STOPPED; m_6732_(level, e, time); }

    protected void m_6732_(ServerLevel level, E e, long time) {}

    protected boolean m_6737_(ServerLevel level, E e, long time) { return false; }

    protected boolean m_7773_(long time) { return time > endTimestamp; }

    protected boolean m_6114_(ServerLevel level, E e) { return true; }

    public enum Status { STOPPED, RUNNING }
}
