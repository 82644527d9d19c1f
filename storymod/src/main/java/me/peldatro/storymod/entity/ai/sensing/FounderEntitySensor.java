package me.peldatro.storymod.entity.ai.sensing;

import com.google.common.collect.ImmutableSet;

import java.util.Comparator;
import java.util.Optional;
import java.util.Set;

import me.peldatro.storymod.entity.Founder;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.NearestVisibleLivingEntities;
import net.minecraft.world.entity.ai.sensing.Sensor;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

/**
 * Remembers the nearest player the Founder could attack; FounderAi falls back to it when nothing
 * else gives a target.
 */
public class FounderEntitySensor extends Sensor<Founder> {
    @Override
    public Set<MemoryModuleType<?>> m_7163_() {
        return ImmutableSet.of(MemoryModuleType.f_148194_, MemoryModuleType.f_148204_);
    }

    @Override
    protected void m_5578_(ServerLevel level, Founder founder) {
        // Alive, not in creative or spectator mode, and within the Founder's follow range.
        double range = founder.m_21133_(Attributes.f_22277_);
        TargetingConditions conditions = TargetingConditions.m_148352_().m_26883_(range);
        Optional<ServerPlayer> nearest = level.m_6907_().stream()
                .filter(player -> player.m_6084_() && !player.m_5833_() && !player.m_7500_())
                .filter(player -> conditions.m_26885_(founder, player))
                .min(Comparator.comparingDouble(founder::m_20280_));
        // The living entities it can see, for the game's melee and look behaviours.
        founder.m_6274_().m_21879_(MemoryModuleType.f_148204_, new NearestVisibleLivingEntities(founder, level.m_45976_(LivingEntity.class, founder.m_20191_().m_82400_(16.0))));
        // No such player erases the memory, so a player who leaves the range is forgotten.
        nearest.ifPresentOrElse(player -> founder.m_6274_().m_21879_(MemoryModuleType.f_148194_, player),
                () -> founder.m_6274_().m_21936_(MemoryModuleType.f_148194_));
    }
}
