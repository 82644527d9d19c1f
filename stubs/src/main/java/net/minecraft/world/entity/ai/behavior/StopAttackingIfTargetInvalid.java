// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.behavior;

import java.util.Map;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import static net.minecraft.world.entity.ai.memory.MemoryModuleType.*;

public class StopAttackingIfTargetInvalid {
    public static <E extends Mob> BehaviorControl<E> m_257822_() {
        return new Behavior<E>(Map.of(f_26372_, MemoryStatus.VALUE_PRESENT, f_26326_, MemoryStatus.REGISTERED)) {
            protected void m_6735_(ServerLevel level, E mob, long time) {
                Brain<?> b = mob.m_6274_();
                LivingEntity t = b.m_21952_(f_26372_).get();
                long since = b.m_21952_(f_26326_).orElse(Long.MAX_VALUE);
                if (!mob.m_6779_(t) || since != Long.MAX_VALUE && level.m_46467_() - since > 200 || !t.m_6084_() || t.f_19853_ != mob.f_19853_) b.m_21936_(f_26372_);
            }
        };
    }
}
