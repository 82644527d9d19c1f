package me.peldatro.storymod.entity.ai.behavior;

import com.google.common.collect.ImmutableMap;

import java.util.function.Consumer;

import me.peldatro.storymod.init.StoryModMemoryTypes;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.behavior.EntityTracker;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import net.minecraft.world.phys.Vec3;

/***
 *
 * BoostAndHurtTargetIfTargetIsFarAway.java
 * <p>
 *   Makes a mob jump at a target after a certain delay and a range is met.
 */
public class BoostAndHurtTargetIfTargetIsFarAway<T extends Mob> extends Behavior<T> {

    // The minimum distance before the jump is ready
    private final double minDistance;

    // The maximum distance before the jump is not ready
    private final double maxDistance;

    // The strength of the jump
    private final double boostStrength;

    // A delay in ticks before the jump; while delayed, the mob attacks the target when close enough
    private final int delay;

    // Cooldown duration for the mob until the jump can be calculated again
    private final UniformInt cooldown;

    // Event when a boost occurs
    private final Consumer<T> onBoost;

    // For processing delay
    private int tickCount;

    /**
     * The run lasts a fixed 60 ticks, so with a delay of 60 or more the run ends before tick()
     * reaches the boost tick.
     */
    public BoostAndHurtTargetIfTargetIsFarAway(double minDistance, double maxDistance, double boostStrength, int delay, UniformInt cooldown, Consumer<T> onBoost) {
        // The run needs a target in f_26372_ and no BOOST_COOLDOWN entry. f_26373_ must be absent
        // too, and tick() sets it after a hit, which ends the run through canStillUse.
        super(ImmutableMap.of(MemoryModuleType.f_26372_, MemoryStatus.VALUE_PRESENT, StoryModMemoryTypes.BOOST_COOLDOWN.get(), MemoryStatus.VALUE_ABSENT, MemoryModuleType.f_26371_, MemoryStatus.REGISTERED, MemoryModuleType.f_26373_, MemoryStatus.VALUE_ABSENT), 60, 60);

        this.minDistance = minDistance;
        this.maxDistance = maxDistance;
        this.boostStrength = boostStrength;
        this.delay = delay;
        this.cooldown = cooldown;
        this.onBoost = onBoost;
    }

    public BoostAndHurtTargetIfTargetIsFarAway(double minDistance, double maxDistance, double boostStrength, int delay, Consumer<T> onBoost) {
        // A new cooldown of 80 to 120 ticks is sampled on every start, not once per instance.
        this(minDistance, maxDistance, boostStrength, delay, UniformInt.m_146622_(80, 120), onBoost);
    }

    public BoostAndHurtTargetIfTargetIsFarAway(double minDistance, double maxDistance, double boostStrength, int delay) {
        this(minDistance, maxDistance, boostStrength, delay, UniformInt.m_146622_(80, 120), t -> {});
    }

    @Override
    protected boolean m_6114_(ServerLevel serverLevel, T mob) {

        // An empty memory gives null here, and the behavior then does not start.
        LivingEntity target = mob.m_6274_().m_21952_(MemoryModuleType.f_26372_).orElse(null);
        if (target != null) {
            double distance = target.m_146892_().m_82554_(mob.m_146892_());
            // Both bounds are exclusive, so a target exactly at minDistance or maxDistance does
            // not start it.
            return distance > minDistance && distance < maxDistance;
        } else {
            return false;
        }
    }

    /**
     * Storing BOOST_COOLDOWN blocks any restart while the entry is held, because the start rules
     * require it absent.
     */
    @Override
    protected void m_6735_(ServerLevel serverLevel, T mob, long time) {

        // Broadcast the boost (to play sound or anything for example).
        this.onBoost.accept(mob);

        // Set the cooldown time.
        mob.m_6274_().m_21879_(StoryModMemoryTypes.BOOST_COOLDOWN.get(), this.cooldown.m_214085_(mob.m_217043_()));

        // No delay => immediately boost
        if (this.delay == 0) {
            // With no delay, tick() does nothing, so no melee hit happens and the run just lasts
            // its 60 ticks.
            doBoost(mob);
        } else {

            // Set the boost tick time.
            this.tickCount = mob.f_19797_ + delay;
        }

    }

    @Override
    protected boolean m_6737_(ServerLevel serverLevel, T mob, long gameTime) {
        return mob.m_6274_().m_21876_(MemoryModuleType.f_26373_, MemoryStatus.VALUE_ABSENT);
    }

    @Override
    protected void m_6725_(ServerLevel serverLevel, T mob, long gameTime) {

        // Do nothing if it's instant
        if (this.delay > 0) {
            // Exact equality, so the boost happens on one tick only and never repeats within a
            // run.
            if (this.tickCount == mob.f_19797_) {
                doBoost(mob);
            }

            mob.m_6274_().m_21952_(MemoryModuleType.f_26372_).ifPresent(target -> {
              // This check runs on every tick of a delayed run, so a close target can be hit and
              // end the run before the boost tick comes.
              if (mob.m_20270_(target) <= 3.0D && !target.m_21224_()) {
                  mob.m_6274_().m_21879_(MemoryModuleType.f_26371_, new EntityTracker(target, true));
                  mob.m_6674_(InteractionHand.MAIN_HAND);
                  mob.m_7327_(target);
                  // Setting f_26373_ makes canStillUse return false, so one hit ends the run.
                  mob.m_6274_().m_21882_(MemoryModuleType.f_26373_, true, 40);
              }
            });

        }
    }

    private void doBoost(T mob) {

        LivingEntity target = mob.m_6274_().m_21952_(MemoryModuleType.f_26372_).orElse(null);

        // Calculate jump delta
        if (target != null) {
            double x = target.m_20185_() - mob.m_20185_();
            double z = target.m_20189_() - mob.m_20189_();

            // The vertical part is a fixed 1 before normalizing, so farther targets get a flatter
            // jump. For a target 3 across and 4 along, (3, 1, 4) / sqrt(26) gives about (0.59,
            // 0.20, 0.78) times boostStrength.
            Vec3 delta = new Vec3(x, 1, z).m_82541_().m_82490_(this.boostStrength);
            mob.m_20256_(delta);
        }
    }
}
