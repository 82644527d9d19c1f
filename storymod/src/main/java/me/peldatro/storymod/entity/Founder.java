/*
 * Defines a neutral pathfinding mob. Its brain is built from the listed sensor and memory types
 * through FounderAi, and m_8024_ ticks it and updates the activity each tick; m_8024_ also lands
 * delayed melee hits and swaps a gravity modifier by height. Actions such as a melee swing, a
 * boost, an egg throw or a jump back set a tick counter and send a byte id through m_7605_.
 * m_7822_ maps ids 4 to 10 to AnimationState starts and sets matching counters. m_8107_ counts
 * these down, stops each animation at zero, and otherwise picks idle, walk or fall animations. The
 * counters also gate body rotation, path following and the jump back in m_6469_.
 */
package me.peldatro.storymod.entity;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.mojang.serialization.Dynamic;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import me.peldatro.storymod.entity.ai.FounderAi;
import me.peldatro.storymod.entity.ai.behavior.BoostUpwardIfFalling;
import me.peldatro.storymod.init.StoryModMemoryTypes;
import me.peldatro.storymod.init.StoryModSensors;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.BodyRotationControl;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensor;
import net.minecraft.world.entity.ai.sensing.SensorType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.schedule.Activity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;

public class Founder extends PathfinderMob implements NeutralMob {
    /**
     * Sensor types that m_5490_ hands to Brain.m_21923_ together with MEMORY_TYPES.
     */
    protected static final ImmutableList<SensorType<? extends Sensor<? super Founder>>> SENSOR_TYPES =
            ImmutableList.of(
                    SensorType.f_26812_,
                    SensorType.f_26814_,
                    StoryModSensors.HURT_EVERSOURCE.get(),
                    StoryModSensors.FOUNDER_ENTITY_SENSOR.get()
            );

    /**
     * Memory types the brain can hold; the mod entries include the two cooldowns that m_8024_ sets
     * to 80 when fighting starts, and the target memory f_26372_ that several methods below read.
     */
    protected static final ImmutableList<MemoryModuleType<?>> MEMORY_TYPES =
            ImmutableList.of(
                    MemoryModuleType.f_26371_,
                    MemoryModuleType.f_26326_,
                    MemoryModuleType.f_26377_,
                    MemoryModuleType.f_26370_,
                    MemoryModuleType.f_148204_,
                    MemoryModuleType.f_148204_,
                    MemoryModuleType.f_26367_,
                    MemoryModuleType.f_26368_,
                    MemoryModuleType.f_148206_,
                    MemoryModuleType.f_26372_,
                    MemoryModuleType.f_26326_,
                    MemoryModuleType.f_26373_,
                    MemoryModuleType.f_26381_,
                    MemoryModuleType.f_26382_,
                    StoryModMemoryTypes.BOOST_COOLDOWN.get(),
                    StoryModMemoryTypes.THROW_EGGS_COOLDOWN.get(),
                    StoryModMemoryTypes.HURT_EVERSOURCE.get(),
                    MemoryModuleType.f_148194_
            );

    /**
     * Built by TimeUtil.m_145020_ from 40 and 59; m_6825_ draws a random value from it into
     * remainingPersistentAngerTime.
     */
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(40, 59);
    /**
     * Counts that m_7822_ puts into attackAnimTime for ids 5 and 6; m_8107_ stops the current
     * attack animation when that count reaches zero.
     */
    private static final int ATTACK_ANIM_1_LENGTH = 20;
    private static final int ATTACK_ANIM_2_LENGTH = 27;
    /**
     * The hit lands 8 or 12 ticks into the 20- or 27-tick swing.
     */
    private static final int ATTACK_1_DELAY = 8;
    private static final int ATTACK_2_DELAY = 12;
    /**
     * Start values for the boost, egg throw, backward boost and upward boost counters; each is
     * written both by the method that starts the action and by m_7822_.
     */
    private static final int BOOST_TIME = 33;
    private static final int THROW_EGGS_TIME = 20;
    private static final int BOOST_BACKWARDS_ANIM_TIME = 36;
    /**
     * boostBackwardsTicks value at which the backward push fires: counting down from 36, it is
     * reached after 36 - 26 = 10 decrements.
     */
    private static final int BOOST_BACKWARDS_DELAY = 26;
    private static final int BOOST_UPWARDS_TIME = 18;
    /**
     * Lowers gravity by 0.075 through ADDITION while high above ground; m_8024_ adds and removes
     * this one instance, so m_22109_ can tell whether it is already applied.
     */
    private static final AttributeModifier SLOW_FALLING = new AttributeModifier("slow falling modifier", -0.075, AttributeModifier.Operation.ADDITION);

    public final AnimationState idleAnim = new AnimationState();
    public final AnimationState walkAnim = new AnimationState();
    public final AnimationState fallAnim = new AnimationState();
    public final AnimationState aggroAnim = new AnimationState();
    public final AnimationState aggroIdleAnim = new AnimationState();
    public final AnimationState aggroWalkAnim = new AnimationState();
    public final AnimationState boostUpwardAnim = new AnimationState();
    public final AnimationState boostBackwardAnim = new AnimationState();
    public final AnimationState boostForwardAnim = new AnimationState();
    public final AnimationState attack1Anim = new AnimationState();
    public final AnimationState attack2Anim = new AnimationState();
    public final AnimationState eggThrowAnim = new AnimationState();

    /**
     * Every AnimationState field, so stopAllAnims can stop each one before an action animation
     * starts.
     */
    private final List<AnimationState> allAnims = Lists.newArrayList(idleAnim, walkAnim, fallAnim, aggroAnim, aggroIdleAnim, aggroWalkAnim, boostUpwardAnim, boostBackwardAnim, boostForwardAnim, attack1Anim, attack2Anim, eggThrowAnim);
    /**
     * Idle and walk animations in use; updateAnimations switches them to the aggro variants while
     * m_5912_ is true.
     */
    private AnimationState currentIdleAnim = idleAnim;
    private AnimationState currentWalkAnim = walkAnim;
    /**
     * Attack animation chosen by the last id 5 or 6; m_8107_ stops this one when attackAnimTime
     * reaches zero.
     */
    private AnimationState currentAttackAnim = attack1Anim;
    private int aggroAnimTime;
    private int attackAnimTime;
    /**
     * Ticks left until m_8024_ lands the hit on attackTarget; zero means no hit is pending.
     */
    private int attackTime;
    @Nullable
    private Entity attackTarget;
    /**
     * Set when m_7327_ runs during a boost, so the pending hit also knocks the target back;
     * cleared only after a hit lands.
     */
    private boolean isBoostAttack;
    private int remainingPersistentAngerTime;
    @Nullable
    private UUID persistentAngerTarget;
    /**
     * Countdowns for the action animations; only boostTicks and throwEggTicks are written to NBT.
     */
    private int boostTicks;
    private int throwEggTicks;
    private int boostBackwardsTicks;
    private int boostUpwardsTicks;

    public Founder(EntityType<? extends Founder> type, Level level) {
        super(type, level);
        this.m_274367_(1.0F);
    }

    /**
     * Returns FounderPathNavigation, which skips m_7638_ while eggs are being thrown.
     */
    protected PathNavigation m_6037_(Level level) {
        return new FounderPathNavigation();
    }

    public static AttributeSupplier.Builder getFounderAttributes() {
        // Starts from Monster.m_33035_, sets four attributes to 150, 0.35, 2 and 64, and adds the
        // Forge gravity attribute whose instance m_8024_ reads and changes.
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 150.0).m_22268_(Attributes.f_22279_, 0.35).m_22268_(Attributes.f_22281_, 2.0).m_22268_(Attributes.f_22277_, 64.0).m_22266_(ForgeMod.ENTITY_GRAVITY.get());
    }

    /**
     * Uses FounderBodyControl, which holds body rotation still while boostTicks is above zero.
     */
    protected BodyRotationControl m_7560_() {
        return new FounderBodyControl();
    }

    protected Brain.Provider<Founder> m_5490_() {
        return Brain.m_21923_(MEMORY_TYPES, SENSOR_TYPES);
    }

    protected Brain<?> m_8075_(Dynamic<?> dynamic) {
        // Builds the brain from saved data through the provider of m_5490_, then passes it to
        // FounderAi.makeBrain.
        return FounderAi.makeBrain(this.m_5490_().m_22073_(dynamic));
    }

    @Override
    public Brain<Founder> m_6274_() {
        // Narrows the brain type so callers get Founder-typed memories without casting.
        return (Brain<Founder>)super.m_6274_();
    }

    /**
     * Saves only two of the four action counters, so a backward or upward boost in progress is not
     * restored on load.
     */
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("BoostTicks", this.boostTicks);
        compound.m_128405_("ThrowEggsTicks", this.throwEggTicks);
        this.m_21678_(compound);
    }

    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // Reads the same keys m_7380_ writes; renaming one side alone would lose the value.
        this.boostTicks = compound.m_128451_("BoostTicks");
        this.throwEggTicks = compound.m_128451_("ThrowEggsTicks");
        this.m_147285_(this.f_19853_, compound);
    }

    /**
     * Ticks the brain, then FounderAi.updateActivity, each between an m_6180_ push and its
     * matching m_7238_, before the parent tick runs.
     */
    protected void m_8024_() {
        this.f_19853_.m_46473_().m_6180_("founderBrain");
        this.m_6274_().m_21865_((ServerLevel)this.f_19853_, this);
        this.f_19853_.m_46473_().m_7238_();
        this.f_19853_.m_46473_().m_6180_("founderActivityUpdate");
        FounderAi.updateActivity(this);
        this.f_19853_.m_46473_().m_7238_();
        super.m_8024_();
        Brain<Founder> brain = this.m_6274_();
        // True only when the active activity is Activity.f_37988_; an empty optional becomes null
        // and so false.
        boolean fighting = brain.m_21968_().orElse(null) == Activity.f_37988_;
        // m_5912_ is compared before m_21561_(fighting), so the id-4 event and the cooldowns only
        // happen on a tick where the two differ and fighting is true.
        if (this.m_5912_() != fighting) {
            if (fighting) {
                this.f_19853_.m_7605_(this, (byte)4);
                this.m_6274_().m_21879_(StoryModMemoryTypes.BOOST_COOLDOWN.get(), 80);
                this.m_6274_().m_21879_(StoryModMemoryTypes.THROW_EGGS_COOLDOWN.get(), 80);
            }
        }

        // Stored after the comparison above, so the next tick compares against this tick's value.
        this.m_21561_(fighting);
        // Delayed melee hit, so the damage lines up with the attack animation
        if (this.attackTime > 0) {
            --this.attackTime;
            // Lands only on the tick the countdown reaches zero, while m_21224_ is false, the
            // target is not m_213877_ and m_20270_ is under 8; with attackTime 8 the hit comes on
            // the eighth tick.
            if (this.attackTime == 0 && !this.m_21224_() && this.attackTarget != null && !this.attackTarget.m_213877_() && this.attackTarget.m_20270_(this) < 8.0) {
                // Calls the parent directly, because this class's m_7327_ only schedules a hit and
                // would start a new countdown instead of dealing damage.
                super.m_7327_(this.attackTarget);
                if (this.isBoostAttack && this.attackTarget instanceof LivingEntity livingEntity) {
                    // The offsets point from the target toward the Founder. Target at x+3, z-2
                    // gives dx = -3, dz = 2.
                    double dx = this.m_20185_() - livingEntity.m_20185_();
                    double dz = this.m_20189_() - livingEntity.m_20189_();
                    livingEntity.m_147240_(2.0, dx, dz);
                }
                this.isBoostAttack = false;
            }
        }
        this.m_21666_((ServerLevel)this.f_19853_, true);
        // Fall slowly while more than 10 blocks above the ground
        AttributeInstance gravity = this.m_21051_(ForgeMod.ENTITY_GRAVITY.get());
        // Height above ground is the Y from m_146904_ minus getHeightStartingAt for this column: Y
        // 80 over ground at 65 gives 15, over 10, so the modifier goes on; exactly 10 takes it
        // off.
        if (this.m_146904_() - BoostUpwardIfFalling.getHeightStartingAt(this.f_19853_, this.m_146904_(), this.m_146903_(), this.m_146907_()) > 10) {
            // The check keeps the same modifier from being added twice.
            if (!gravity.m_22109_(SLOW_FALLING)) {
                gravity.m_22118_(SLOW_FALLING);
            }
        } else if (gravity.m_22109_(SLOW_FALLING)) {
            gravity.m_22130_(SLOW_FALLING);
        }

    }

    public void m_8119_() {
        super.m_8119_();
    }

    /**
     * Counts down all four action counters on each call but stops animations only when f_46443_ is
     * true, which is also the only case where m_7822_ sets them up.
     */
    public void m_8107_() {
        super.m_8107_();
        if (this.boostTicks > 0) {
            --this.boostTicks;
            if (this.f_19853_.f_46443_ && this.boostTicks == 0) {
                this.boostForwardAnim.m_216973_();
            }
        }
        if (this.throwEggTicks > 0) {
            --this.throwEggTicks;
            if (this.f_19853_.f_46443_ && this.throwEggTicks == 0) {
                this.eggThrowAnim.m_216973_();
            }
        }

        if (this.boostBackwardsTicks > 0) {
            --this.boostBackwardsTicks;
            // Push away from the attack target once the wind-up part of the animation is over
            if (!this.f_19853_.f_46443_ && this.boostBackwardsTicks == BOOST_BACKWARDS_DELAY && !this.m_21224_()) {
                this.m_6274_().m_21952_(MemoryModuleType.f_26372_).ifPresent(entity -> {
                    double dx = entity.m_20185_() - this.m_20185_();
                    double dz = entity.m_20189_() - this.m_20189_();
                    // Direction away from the target with y fixed at 1, normalized and scaled to
                    // length 2: a target 3 east and 4 south gives (-3, 1, -4), length about 5.1,
                    // so about (-1.18, 0.39, -1.57).
                    Vec3 vec3 = new Vec3(-dx, 1.0, -dz).m_82541_().m_82490_(2.0);
                    this.m_20256_(vec3);
                });
            }

            if (this.f_19853_.f_46443_ && this.boostBackwardsTicks == 0) {
                this.boostBackwardAnim.m_216973_();
            }
        }

        if (this.boostUpwardsTicks > 0) {
            --this.boostUpwardsTicks;
            if (this.f_19853_.f_46443_ && this.boostUpwardsTicks == 0) {
                this.boostUpwardAnim.m_216973_();
            }
        }

        // aggroAnimTime and attackAnimTime are set only in m_7822_, so they are counted here under
        // the same condition.
        if (this.f_19853_.f_46443_) {
            if (this.aggroAnimTime > 0) {
                --this.aggroAnimTime;
                if (this.aggroAnimTime == 0) {
                    this.aggroAnim.m_216973_();
                }
            }

            if (this.attackAnimTime > 0) {
                --this.attackAnimTime;
                if (this.attackAnimTime == 0) {
                    this.currentAttackAnim.m_216973_();
                }
            }

            // Idle, walk and fall animations run only when no action animation is started, so they
            // never cut off an attack or boost.
            if (this.shouldDoIdleWalkAnimations()) {
                this.updateAnimations();
                if (this.m_20096_()) {
                    this.fallAnim.m_216973_();
                    // Above 0.15 the walk animation runs and idle stops; otherwise the reverse, so
                    // only one of the pair stays started.
                    if (this.f_267362_.m_267731_() > 0.15F) {
                        this.currentIdleAnim.m_216973_();
                        this.currentWalkAnim.m_216982_(this.f_19797_);
                    } else {
                        this.currentWalkAnim.m_216973_();
                        this.currentIdleAnim.m_216982_(this.f_19797_);
                    }
                } else {
                    this.currentIdleAnim.m_216973_();
                    this.currentWalkAnim.m_216973_();
                    this.fallAnim.m_216982_(this.f_19797_);
                }
            }
        }

    }

    /**
     * Empty override, so calls to m_6043_ on this mob do nothing.
     */
    public void m_6043_() {
    }

    /**
     * Starts the animation for each byte id and sets the counter that m_8107_ uses to end it; ids
     * 5 and 6 are ignored while boostForwardAnim is started, and any other id goes to the parent.
     */
    public void m_7822_(byte id) {
        if (id == 4) {
            this.stopAllAnims();
            this.aggroAnim.m_216977_(this.f_19797_);
            this.aggroAnimTime = 12;
        } else if (id == 5) {
            if (!this.boostForwardAnim.m_216984_()) {
                this.stopAllAnims();
                this.currentAttackAnim = this.attack1Anim;
                this.currentAttackAnim.m_216977_(this.f_19797_);
                this.attackAnimTime = ATTACK_ANIM_1_LENGTH;
            }
        } else if (id == 6) {
            if (!this.boostForwardAnim.m_216984_()) {
                this.stopAllAnims();
                this.currentAttackAnim = this.attack2Anim;
                this.currentAttackAnim.m_216977_(this.f_19797_);
                this.attackAnimTime = ATTACK_ANIM_2_LENGTH;
            }
        } else if (id == 7) {
            this.stopAllAnims();
            this.boostForwardAnim.m_216977_(this.f_19797_);
            // Same counter that onBoost sets, so m_8107_ can stop boostForwardAnim after 33 counts
            // here too.
            this.boostTicks = BOOST_TIME;
        } else if (id == 8) {
            this.stopAllAnims();
            this.eggThrowAnim.m_216977_(this.f_19797_);
            this.throwEggTicks = THROW_EGGS_TIME;
        } else if (id == 9) {
            this.stopAllAnims();
            this.boostBackwardAnim.m_216977_(this.f_19797_);
            this.boostBackwardsTicks = BOOST_BACKWARDS_ANIM_TIME;
        } else if (id == 10) {
            this.stopAllAnims();
            this.boostUpwardAnim.m_216977_(this.f_19797_);
            this.boostUpwardsTicks = BOOST_UPWARDS_TIME;
        } else {
            super.m_7822_(id);
        }

    }

    private void stopAllAnims() {
        this.allAnims.forEach(AnimationState::m_216973_);
    }

    @Override
    protected void m_213945_(RandomSource random, DifficultyInstance difficulty) {
        super.m_213945_(random, difficulty);
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
        this.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42383_));
    }

    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType type, SpawnGroupData data, CompoundTag tag) {
        // Runs the parent first and returns its result, then calls m_213945_ and m_213946_ with
        // the entity's own random source.
        data = super.m_6518_(level, difficulty, type, data, tag);
        RandomSource random = this.m_217043_();
        this.m_213945_(random, difficulty);
        this.m_213946_(random, difficulty);
        return data;
    }

    /**
     * Deals no damage itself: it schedules the hit that m_8024_ lands when attackTime runs out,
     * and returns true in both branches. Outside a boost a coin flip picks an 8-tick delay with id
     * 5 or a 12-tick delay with id 6. During a boost the delay is 10, no id is sent and the hit
     * adds knockback.
     */
    public boolean m_7327_(Entity entity) {
        if (this.boostTicks == 0) {
            boolean alternateAttack = this.f_19796_.m_188499_();
            this.attackTime = alternateAttack ? ATTACK_1_DELAY : ATTACK_2_DELAY;
            this.f_19853_.m_7605_(this, alternateAttack ? (byte)5 : (byte)6);
            // A second call before the hit lands replaces the target and restarts the countdown.
            this.attackTarget = entity;
            return true;
        } else {
            this.attackTime = 10;
            this.attackTarget = entity;
            this.isBoostAttack = true;
            return true;
        }
    }

    /**
     * Stops the outgoing animation before switching so it is not left running; m_8107_ then starts
     * the right one of the new pair.
     */
    private void updateAnimations() {
        boolean aggressive = this.m_5912_();
        AnimationState idleState = aggressive ? this.aggroIdleAnim : this.idleAnim;
        AnimationState walkState = aggressive ? this.aggroWalkAnim : this.walkAnim;
        if (idleState != this.currentIdleAnim) {
            this.currentIdleAnim.m_216973_();
            this.currentIdleAnim = idleState;
        }

        if (walkState != this.currentWalkAnim) {
            this.currentWalkAnim.m_216973_();
            this.currentWalkAnim = walkState;
        }

    }

    private boolean shouldDoIdleWalkAnimations() {
        // True only when none of aggroAnim, the current attack animation, or the four boost and
        // egg animations is started.
        return !this.aggroAnim.m_216984_() && !this.currentAttackAnim.m_216984_() && !this.boostForwardAnim.m_216984_() && !this.eggThrowAnim.m_216984_() && !this.boostBackwardAnim.m_216984_() && !this.boostUpwardAnim.m_216984_();
    }

    /**
     * Plain getters and setters for the two anger fields; m_6825_ fills the time from
     * PERSISTENT_ANGER_TIME.
     */
    @Override
    public int m_6784_() {
        return this.remainingPersistentAngerTime;
    }

    @Override
    public void m_7870_(int time) {
        this.remainingPersistentAngerTime = time;
    }

    @Nullable
    @Override
    public UUID m_6120_() {
        return this.persistentAngerTarget;
    }

    @Override
    public void m_6925_(@Nullable UUID uuid) {
        this.persistentAngerTarget = uuid;
    }

    @Override
    public void m_6825_() {
        this.m_7870_(PERSISTENT_ANGER_TIME.m_214085_(this.f_19796_));
    }

    /**
     * Sets boostTicks and sends id 7, which m_7822_ answers by starting boostForwardAnim and
     * setting the same counter.
     */
    public void onBoost() {
        this.boostTicks = BOOST_TIME;
        this.f_19853_.m_7605_(this, (byte)7);
    }

    public void onThrowEggs() {
        this.throwEggTicks = THROW_EGGS_TIME;
        this.f_19853_.m_7605_(this, (byte)8);
    }

    public void onBoostUpwards() {
        this.boostUpwardsTicks = BOOST_UPWARDS_TIME;
        this.f_19853_.m_7605_(this, (byte)10);
    }

    @Nullable
    public LivingEntity m_5448_() {
        // Read from the brain memory f_26372_ instead of a field, so it follows what the brain
        // last stored; an empty memory gives null.
        return this.m_6274_().m_21952_(MemoryModuleType.f_26372_).orElse(null);
    }

    /**
     * Any of the three boost counters above zero counts as boosting, so m_6469_ will not start a
     * jump back over another boost.
     */
    public boolean isBoosting() {
        return this.boostTicks > 0 || this.boostBackwardsTicks > 0 || this.boostUpwardsTicks > 0;
    }

    public boolean isThrowingEggs() {
        return this.throwEggTicks > 0;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        boolean hurt = super.m_6469_(source, amount);
        LivingEntity target = this.m_6274_().m_21952_(MemoryModuleType.f_26372_).orElse(null);
        // Jump back when hit directly by the current attack target
        if (!this.f_19853_.f_46443_ && hurt && !this.isBoosting() && !this.isThrowingEggs() && target != null && source.m_7640_() == target) {
            this.boostBackwardsTicks = BOOST_BACKWARDS_ANIM_TIME;
            this.f_19853_.m_7605_(this, (byte)9);
        }
        return hurt;
    }

    public void m_6667_(DamageSource source) {
        super.m_6667_(source);
        // Every QuartzGolem within a box grown by 30 around this mob gets m_6710_(null), whatever
        // it was aimed at.
        for (QuartzGolem golem : this.f_19853_.m_45976_(QuartzGolem.class, this.m_20191_().m_82400_(30.0))) {
            golem.m_6710_(null);
        }

    }

    /**
     * Skips the parent m_8121_ while boostTicks is above zero, so body rotation stays put for the
     * whole forward boost.
     */
    private class FounderBodyControl extends BodyRotationControl {
        public FounderBodyControl() {
            super(Founder.this);
        }

        public void m_8121_() {
            if (Founder.this.boostTicks <= 0) {
                super.m_8121_();
            }

        }
    }

    /**
     * Skips m_7638_ while throwEggTicks is above zero, pausing path following during the egg
     * throw.
     */
    private class FounderPathNavigation extends GroundPathNavigation {
        public FounderPathNavigation() {
            super(Founder.this, Founder.this.f_19853_);
        }

        public void m_7638_() {
            if (!Founder.this.isThrowingEggs()) {
                super.m_7638_();
            }

        }
    }
}
