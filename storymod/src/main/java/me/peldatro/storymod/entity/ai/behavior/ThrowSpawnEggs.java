package me.peldatro.storymod.entity.ai.behavior;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Consumer;

import me.peldatro.storymod.entity.ThrownSpawnEgg;
import me.peldatro.storymod.init.StoryModMemoryTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/***
 *
 * ThrowSpawnEggs.java
 * <p>
 *   Makes a mob to throw mob-like spawn eggs on an un-suspecting target.
 */
public class ThrowSpawnEggs<T extends LivingEntity> extends Behavior<T> {

    // A function that gets a spawn egg
    private final BiFunction<RandomSource, Integer, Item> spawnEggGetter;

    // Count of eggs to be thrown
    private final int count;

    // The required range to meet before throwing
    private final double requiredRange;

    // The delay before throwing the egg.
    private final int delay;

    // The maximum number of mob-spawned entities nearby before throwing stops
    private final int maxCanSpawn;

    // The amount of time the mob needs to wait before throwing eggs again.
    private final UniformInt cooldown;

    // Event when eggs are thrown
    private final Consumer<T> onThrowEggs;

    // For processing delay
    private int tickCount;

    public ThrowSpawnEggs(BiFunction<RandomSource, Integer, Item> spawnEggGetter, int count, double requiredRange, int delay, int maxCanSpawn, UniformInt cooldown, Consumer<T> onThrowEggs) {
        // A fixed 20-tick run, so a delay of 20 or more never reaches the throw in tick().
        super(ImmutableMap.of(MemoryModuleType.f_26372_, MemoryStatus.VALUE_PRESENT, StoryModMemoryTypes.THROW_EGGS_COOLDOWN.get(), MemoryStatus.VALUE_ABSENT), 20, 20);

        this.spawnEggGetter = spawnEggGetter;
        this.count = count;
        this.requiredRange = requiredRange;
        this.delay = delay;
        this.maxCanSpawn = maxCanSpawn;
        this.cooldown = cooldown;
        this.onThrowEggs = onThrowEggs;
    }

    public ThrowSpawnEggs(BiFunction<RandomSource, Integer, Item> spawnEggGetter, int count, double requiredRange, int delay, int maxCanSpawn, Consumer<T> onThrowEggs) {
        // The default cooldown is 240 to 300 ticks, sampled on each start.
        this(spawnEggGetter, count, requiredRange, delay, maxCanSpawn, UniformInt.m_146622_(240, 300), onThrowEggs);
    }

    public ThrowSpawnEggs(BiFunction<RandomSource, Integer, Item> spawnEggGetter, int count, double requiredRange, int delay, int maxCanSpawn) {
        this(spawnEggGetter, count, requiredRange, delay, maxCanSpawn, UniformInt.m_146622_(240, 300), t -> {});
    }

    @Override
    protected boolean m_6114_(ServerLevel serverLevel, T mob) {

        // The box is the mob's bounds grown by 40 on each side.
        List<LivingEntity> entities = serverLevel.m_45976_(LivingEntity.class, mob.m_20191_().m_82400_(40));

        // Count the number of mobs spawned by the parent.
        int spawnedCount = 0;
        for (LivingEntity entity : entities) {
            // Any entity with this tag counts, whichever mob spawned it, the thrower included. A
            // maxCanSpawn of 0 or less never starts.
            if (entity.m_19880_().contains(ThrownSpawnEgg.SPAWNED_BY_MOB)) {
                spawnedCount++;
            }
        }

        // Check if count hasn't reached the max.
        if (spawnedCount < this.maxCanSpawn) {

            // Should have a target
            LivingEntity target = mob.m_6274_().m_21952_(MemoryModuleType.f_26372_).orElse(null);
            if (target != null) {
                // Strict less-than, so a target exactly at requiredRange does not trigger.
                return target.m_20270_(mob) < this.requiredRange;
            } else {
                return false;
            }
        }

        return false;
    }

    @Override
    protected void m_6735_(ServerLevel serverLevel, T mob, long gameTime) {
        int time = this.cooldown.m_214085_(mob.m_217043_());
        mob.m_6274_().m_21879_(StoryModMemoryTypes.THROW_EGGS_COOLDOWN.get(), time);

        // Eggs were thrown
        this.onThrowEggs.accept(mob);

        // Check if we're delaying
        if (delay > 0) {

            // Set the throw egg time.
            this.tickCount = mob.f_19797_ + delay;
        } else {
            throwSpawnEggs(mob);
        }

    }

    @Override
    protected boolean m_6737_(ServerLevel serverLevel, T mob, long gameTime) {
        // Always true, so the run ends only when its 20 ticks run out.
        return true;
    }

    @Override
    protected void m_6725_(ServerLevel serverLevel, T mob, long gameTime) {

        // Do nothing if it's instant
        if (this.delay > 0) {
            // Exact equality, so each run throws at most once.
            if (this.tickCount == mob.f_19797_) {
                throwSpawnEggs(mob);
            }
        }
    }

    private void throwSpawnEggs(T mob) {

        // With count 0 nothing is thrown, but the cooldown and onThrowEggs still fire on start.
        for (int i = 0 ; i < this.count; i++) {

            // The getter gets the egg index, so each slot in a volley can give a different item.
            Item spawnEgg = this.spawnEggGetter.apply(mob.m_217043_(), i);

            ThrownSpawnEgg thrownEgg = new ThrownSpawnEgg(mob, mob.f_19853_);
            thrownEgg.setThrownByMob();
            thrownEgg.m_37446_(new ItemStack(spawnEgg));

            // Spread the projectiles 20 degrees apart around the facing direction
            float angleOffset = (i + 1f - (this.count + 1f) / 2f) * 20f;

            // Angle of the entity's direction
            double x = Mth.m_14031_((-mob.f_20883_ + angleOffset) * 0.017453292F) * 2.5d;
            // A fixed upward part gives every egg the same lob height, whatever the distance to
            // the target.
            double y = 4.0d;
            double z = Mth.m_14089_((mob.f_20883_ - angleOffset) * 0.017453292F) * 2.5d;

            // As if the entity throws the projectile itself
            thrownEgg.m_6686_(x, y, z, 0.6f, 0);

            // Pass the current attack target on to the thrown egg
            mob.m_6274_().m_21952_(MemoryModuleType.f_26372_).ifPresent(thrownEgg::makeTarget);

            mob.f_19853_.m_7967_(thrownEgg);
        }
    }
}
