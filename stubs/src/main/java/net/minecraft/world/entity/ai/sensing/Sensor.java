// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.sensing;

import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public abstract class Sensor<E extends LivingEntity> {
    private static final Random RANDOM = new Random();
    private static final TargetingConditions TARGET = TargetingConditions.m_148353_().m_26883_(16), ATTACK = TargetingConditions.m_148352_().m_26883_(16);
    private final int scanRate;
    private long timeToTick;

    public Sensor(int scanRate) { this.scanRate = scanRate; timeToTick = RANDOM.nextInt(scanRate); }

    public Sensor() { this(20); }

    public final void m_26806_(ServerLevel level, E e) { if (--timeToTick <= 0) { timeToTick = scanRate; m_5578_(level, e); } }

    protected abstract void m_5578_(ServerLevel level, E e);

    public abstract Set<MemoryModuleType<?>> m_7163_();

    /**
     * The game drops the invisibility check for a target already held as attack target; this stub
     * never does.
     */
    public static boolean m_26803_(LivingEntity e, LivingEntity target) { return TARGET.m_26885_(e, target); }

    public static boolean m_148312_(LivingEntity e, LivingEntity target) { return ATTACK.m_26885_(e, target); }
}
