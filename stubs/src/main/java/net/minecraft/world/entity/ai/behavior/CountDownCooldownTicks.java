// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.behavior;

import java.util.Map;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.*;

public class CountDownCooldownTicks extends Behavior<LivingEntity> {
    private final MemoryModuleType<Integer> cooldownTicks;

    public CountDownCooldownTicks(MemoryModuleType<Integer> t) { super(Map.of(t, MemoryStatus.VALUE_PRESENT)); cooldownTicks = t; }

    protected boolean m_7773_(long time) { return false; }

    protected boolean m_6737_(ServerLevel level, LivingEntity e, long time) { return e.m_6274_().m_21952_(cooldownTicks).orElse(0) > 0; }

    protected void m_6725_(ServerLevel level, LivingEntity e, long time) { e.m_6274_().m_21879_(cooldownTicks, e.m_6274_().m_21952_(cooldownTicks).get() - 1); }

    protected void m_6732_(ServerLevel level, LivingEntity e, long time) { e.m_6274_().m_21936_(cooldownTicks); }
}
