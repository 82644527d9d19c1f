/*
 * Defines a spider variant that sets f_22276_ to 15 and f_22277_ to 20 on top of the Spider
 * attributes, adds a MobEffects.f_19597_ effect on each successful attack, and uses mod sounds.
 * Natural spawns are limited by the block under the spawn position, and m_6518_ returns the given
 * group data without calling the parent.
 */
package me.peldatro.storymod.entity;

import javax.annotation.Nullable;

import me.peldatro.storymod.init.StoryModSoundEvents;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class IcySpider extends Spider {
    public IcySpider(EntityType<? extends IcySpider> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder getIcySpiderAttributes() {
        return Spider.m_33815_().m_22268_(Attributes.f_22276_, 15.0D).m_22268_(Attributes.f_22277_, 20.0D);
    }

    @Override
    public boolean m_7327_(Entity toHurt) {
        // The effect is only applied when the parent attack returns true and the target is a
        // LivingEntity. This method returns what the parent attack returned.
        if(super.m_7327_(toHurt)) {
            if(toHurt instanceof LivingEntity livingEntity) {
                // Lasts 450 ticks at amplifier 3, and is applied again on every successful hit.
                livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 450, 3));
            }
            return true;
        }
        return false;
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag compoundTag) {
        return spawnGroupData;
    }

    /**
     * Checks only the block at pos.m_7495_() against nine blocks; type, spawnType and random are
     * not used.
     */
    public static boolean canIcySpiderSpawn(EntityType<IcySpider> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        BlockState state = level.m_8055_(pos.m_7495_());

        return state.m_60713_(Blocks.f_49993_) || state.m_60713_(Blocks.f_50126_) || state.m_60713_(Blocks.f_50568_) || state.m_60713_(Blocks.f_50449_) || state.m_60713_(Blocks.f_50354_) || state.m_60713_(Blocks.f_50125_) || state.m_60713_(Blocks.f_50127_) || state.m_60713_(Blocks.f_50493_) || state.m_60713_(Blocks.f_50440_);
    }

    protected SoundEvent m_7515_() {
        return StoryModSoundEvents.ICY_SPIDER_AMBIENT.get();
    }

    /**
     * Same hurt sound for every damage source.
     */
    protected SoundEvent m_7975_(DamageSource source) {
        return StoryModSoundEvents.ICY_SPIDER_HURT.get();
    }

    protected SoundEvent m_5592_() {
        return StoryModSoundEvents.ICY_SPIDER_DEATH.get();
    }
}
