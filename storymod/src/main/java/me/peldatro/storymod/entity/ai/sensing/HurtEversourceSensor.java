package me.peldatro.storymod.entity.ai.sensing;

import com.google.common.collect.ImmutableSet;

import java.util.Comparator;
import java.util.Optional;
import java.util.Set;

import me.peldatro.storymod.entity.Eversource;
import me.peldatro.storymod.init.StoryModMemoryTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.sensing.Sensor;

/**
 * Remembers whoever last hurt an Eversource near the entity, so the Founder can defend them.
 */
public class HurtEversourceSensor extends Sensor<LivingEntity> {
    private static final double RANGE = 16.0D;

    @Override
    public Set<MemoryModuleType<?>> m_7163_() {
        return ImmutableSet.of(StoryModMemoryTypes.HURT_EVERSOURCE.get());
    }

    @Override
    protected void m_5578_(ServerLevel level, LivingEntity entity) {
        // Of all attackers of nearby Eversources, the one closest to the entity is kept. The
        // entity itself and dead attackers do not count.
        Optional<LivingEntity> attacker = level.m_45976_(Eversource.class, entity.m_20191_().m_82400_(RANGE)).stream()
                .map(Eversource::m_21188_)
                .filter(hurtBy -> hurtBy != null && hurtBy != entity && hurtBy.m_6084_())
                .min(Comparator.comparingDouble(entity::m_20280_));
        // Nothing found erases the memory.
        Brain<?> brain = entity.m_6274_();
        attacker.ifPresentOrElse(hurtBy -> brain.m_21879_(StoryModMemoryTypes.HURT_EVERSOURCE.get(), hurtBy),
                () -> brain.m_21936_(StoryModMemoryTypes.HURT_EVERSOURCE.get()));
    }
}
