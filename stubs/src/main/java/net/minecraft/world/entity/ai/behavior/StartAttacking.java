// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.behavior;

import java.util.*;
import java.util.function.Function;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import static net.minecraft.world.entity.ai.memory.MemoryModuleType.*;

public class StartAttacking {
    public static <E extends Mob> BehaviorControl<E> m_257710_(Function<E, Optional<? extends LivingEntity>> targetFinder) {
        return new Behavior<E>(Map.of(f_26372_, MemoryStatus.VALUE_ABSENT, f_26326_, MemoryStatus.REGISTERED)) {
            protected void m_6735_(ServerLevel level, E mob, long time) {
                // Start succeeds even without an attackable target, unlike the game's version,
                // which then fails.
                targetFinder.apply(mob).filter(mob::m_6779_).ifPresent(t -> { mob.m_6274_().m_21879_(f_26372_, t); mob.m_6274_().m_21936_(f_26326_); });
            }
        };
    }
}
