// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.sensing;

import java.util.Set;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import static net.minecraft.world.entity.ai.memory.MemoryModuleType.*;

public class HurtBySensor extends Sensor<LivingEntity> {
    public Set<MemoryModuleType<?>> m_7163_() { return Set.of(f_26381_, f_26382_); }

    protected void m_5578_(ServerLevel level, LivingEntity e) {
        Brain<?> b = e.m_6274_();
        DamageSource s = e.m_21225_();
        if (s == null) b.m_21936_(f_26381_);
        else {
            b.m_21879_(f_26381_, s);
            if (s.m_7639_() instanceof LivingEntity by) b.m_21879_(f_26382_, by);
        }
        b.m_21952_(f_26382_).ifPresent(by -> { if (!by.m_6084_() || by.f_19853_ != level) b.m_21936_(f_26382_); });
    }
}
