// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.behavior;

import java.util.Map;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import static net.minecraft.world.entity.ai.memory.MemoryModuleType.*;

public class MeleeAttack {
    public static BehaviorControl<Mob> m_257733_(int cooldown) {
        return new Behavior<Mob>(Map.of(f_26371_, MemoryStatus.REGISTERED, f_26372_, MemoryStatus.VALUE_PRESENT, f_26373_, MemoryStatus.VALUE_ABSENT, f_148204_, MemoryStatus.VALUE_PRESENT)) {
            protected boolean m_6114_(ServerLevel level, Mob mob) {
                LivingEntity t = mob.m_6274_().m_21952_(f_26372_).get();
                float w = mob.m_20205_() * 2;
                // The game's melee behavior also refuses to strike while the mob holds a usable
                // projectile weapon; this stub checks only reach and visibility.
                return mob.m_20280_(t) <= w * w + t.m_20205_() && mob.m_6274_().m_21952_(f_148204_).get().m_186107_(t);
            }

            protected void m_6735_(ServerLevel level, Mob mob, long time) {
                Brain<?> b = mob.m_6274_();
                LivingEntity t = b.m_21952_(f_26372_).get();
                b.m_21879_(f_26371_, new EntityTracker(t, true));
                mob.m_6674_(InteractionHand.MAIN_HAND);
                mob.m_7327_(t);
                b.m_21882_(f_26373_, true, cooldown);
            }
        };
    }
}
