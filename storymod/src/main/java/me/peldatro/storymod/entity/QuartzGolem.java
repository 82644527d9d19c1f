/*
 * Defines a neutral golem mob whose melee attack is a delayed ground smash. A hit request arms a
 * 15-tick countdown, and when it reaches zero the server damages and knocks up nearby creatures
 * while the client sprays block particles. Two more counters, aggroTime and deaggroDelay, gate the
 * attack goal, path following and the choice between calm and angry idle/walk animations.
 * Server-side changes reach the client as byte events 4, 5 and 6, which m_7822_ turns into
 * animation starts. Target choice depends on shouldIgnoreHostile, which scans for nearby Founder
 * entities chasing a player, and on a synced player-created flag that is saved under
 * PlayerCreated.
 */
package me.peldatro.storymod.entity;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import me.peldatro.storymod.init.StoryModEntityTypes;
import me.peldatro.storymod.init.StoryModSoundEvents;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.NaturalSpawner;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class QuartzGolem extends AbstractGolem implements NeutralMob {

    /**
     * Synced boolean marking golems built by a player; it is registered with default false in
     * m_8097_ and persisted under the PlayerCreated key.
     */
    private static final EntityDataAccessor<Boolean> IS_PLAYER_CREATED = SynchedEntityData.m_135353_(QuartzGolem.class, EntityDataSerializers.f_135035_);
    /**
     * Range from which m_6825_ draws each new anger duration.
     */
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);
    /**
     * Ticks between a hit request in m_7327_ and the smash resolving in m_8107_.
     */
    private static final int ATTACK_DELAY = 15;
    /**
     * Length of the aggro start and end windows; while aggroTime is positive the golem neither
     * starts AttackGoal nor advances its path.
     */
    private static final int AGGRO_DELAY = 40;
    /**
     * Ticks the angry animation variants persist after aggression stops: 20 times 4 gives 80.
     */
    private static final int DEAGGRO_DELAY = 20 * 4;

    /**
     * Backing fields for the NeutralMob anger accessors below, written through m_7870_ and m_6925_
     * and saved by m_21678_.
     */
    private int remainingPersistentAngerTime;
    @Nullable
    private UUID persistentAngerTarget;

    public AnimationState idle = new AnimationState(),
                           walk = new AnimationState(),
                           attack = new AnimationState(),
                           aggro = new AnimationState(),
                           aggroIdle = new AnimationState(),
                           aggroWalk = new AnimationState(),
                           aggroEnd = new AnimationState();

    /**
     * Every animation is held in one list so stopAllAnimations can halt them all before a one-shot
     * animation starts.
     */
    private final List<AnimationState> allAnims = Lists.newArrayList(idle, walk, attack, aggro, aggroIdle, aggroWalk, aggroEnd);

    /**
     * The idle and walk variants now in use; updateAnimations swaps them between calm and angry
     * forms and stops the one it replaces.
     */
    private AnimationState currentWalkAnim = walk;
    private AnimationState currentIdleAnim = idle;

    /**
     * Counts down from ATTACK_DELAY once per tick until it reaches -10. Positive means winding up,
     * 0 is the impact tick, and -10 stops the attack animation and freezes the counter.
     */
    private int attackTime;
    /**
     * Counts down from AGGRO_DELAY; at zero the aggro and aggroEnd animations are stopped.
     */
    private int aggroTime;
    /**
     * Reset to DEAGGRO_DELAY on every tick the mob is aggressive, then counts down; positive
     * values select the angry idle and walk animations.
     */
    private int deaggroDelay;

    public QuartzGolem(EntityType<QuartzGolem> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Uses the inner navigation, which pauses while the aggro animation window is open.
     */
    protected PathNavigation m_6037_(Level pLevel) {
        return new QuartzGolemPathNavigation();
    }

    /**
     * The 15 under f_22281_ is what getAttackDamage reads. The 48 under f_22277_ sizes the Founder
     * search box in shouldIgnoreHostile.
     */
    public static AttributeSupplier.Builder getQuartzGolemAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 100d)
                .m_22268_(Attributes.f_22279_, 0.3d)
                .m_22268_(Attributes.f_22278_, 1d)
                .m_22268_(Attributes.f_22281_, 15d)
                .m_22268_(Attributes.f_22277_, 48d);
    }

    @Override
    protected void m_8099_() {
        // Custom melee goal at top priority; it refuses to start during the aggro window.
        this.f_21345_.m_25352_(1, new AttackGoal(1.0D, true));
        this.f_21345_.m_25352_(2, new MoveTowardsTargetGoal(this, 0.9D, 32.0F));
        this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 0.6D));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        // Players become targets only when shouldAttack agrees: through m_21674_ normally, or
        // unconditionally while a nearby Founder is chasing a player.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, this::shouldAttack));
        // Hostile mobs other than creepers are targeted only while no Founder nearby is chasing a
        // player.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Mob.class, 5, true, false, (entity) ->
                !this.shouldIgnoreHostile() && entity instanceof Enemy && !(entity instanceof Creeper)));
        this.f_21346_.m_25352_(4, new ResetUniversalAngerTargetGoal<>(this, false));
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Registers the synced flag with default false, so it exists before loading or
        // setPlayerCreated writes to it.
        this.f_19804_.m_135372_(IS_PLAYER_CREATED, false);
    }

    // Air supply never decreases
    protected int m_7302_(int pAir) {
        return pAir;
    }

    @Override
    protected void m_7324_(Entity pEntity) {
        // A non-creeper Enemy passed here becomes the target at once, using the same rule as the
        // Mob target goal, unless hostility is suppressed.
        if (!this.shouldIgnoreHostile() && pEntity instanceof Enemy && !(pEntity instanceof Creeper)) {
            this.m_6710_((LivingEntity) pEntity);
        }
        super.m_7324_(pEntity);
    }

    protected void m_7355_(BlockPos pPos, BlockState pBlock) {
        this.m_216990_(StoryModSoundEvents.QUARTZ_GOLEM_STEP.get());
    }

    public boolean isAttacking() {
        return this.attackTime > 0;
    }

    @Override
    public void m_7023_(Vec3 pTravelVector) {
        // Movement input is ignored while attackTime is positive, so the golem stands still
        // through the 15-tick wind-up.
        if (!this.isAttacking()) {
            super.m_7023_(pTravelVector);
        }
    }

    public IronGolem.Crackiness getCrackiness() {
        // Stage is derived from the ratio of current to maximum health; for example, 50 of 100
        // passes 0.5.
        return IronGolem.Crackiness.m_28901_(this.m_21223_() / this.m_21233_());
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // The stage is read before and after damage, so the crack sound plays only when a hit
        // crosses into a new stage, not on every hit.
        IronGolem.Crackiness oldCrackiness = this.getCrackiness();
        boolean hurt = super.m_6469_(pSource, pAmount);
        if (hurt && this.getCrackiness() != oldCrackiness) {
            this.m_5496_(StoryModSoundEvents.QUARTZ_GOLEM_DAMAGE.get(), 1.0F, 1.0F);
        }

        return hurt;
    }

    protected InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);

        // Either accepted item heals 25 health.
        if (itemstack.m_150930_(Items.f_42692_) || itemstack.m_150930_(Items.f_42417_)) {
            float healthBefore = this.m_21223_();
            this.m_5634_(25.0F);

            // If healing changed nothing, the item is kept and no sound plays.
            if (this.m_21223_() == healthBefore)
                return InteractionResult.PASS;

            // Pitch varies around 1.0 by the difference of two random floats, scaled by 0.2.
            float pitch = 1.0F + (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F;
            this.m_5496_(StoryModSoundEvents.QUARTZ_GOLEM_REPAIR.get(), 1.0F, pitch);
            // One item is consumed unless the player's f_35937_ ability flag is set.
            if (!pPlayer.m_150110_().f_35937_) {
                itemstack.m_41774_(1);
            }

            return InteractionResult.m_19078_(this.f_19853_.f_46443_);
        }

        return InteractionResult.PASS;
    }

    private void updateAnimations() {
        // Angry variants stay selected until deaggroDelay runs out, 80 ticks after aggression
        // ends.
        boolean isMad = deaggroDelay > 0;

        AnimationState targetIdle = isMad ? aggroIdle : idle;
        AnimationState targetWalk = isMad ? aggroWalk : walk;

        // Switch idle and walk animations, stopping the current one
        if (targetIdle != currentIdleAnim) {
            currentIdleAnim.m_216973_();
            currentIdleAnim = targetIdle;
        }

        if (targetWalk != currentWalkAnim) {
            currentWalkAnim.m_216973_();
            currentWalkAnim = targetWalk;
        }
    }

    private boolean shouldDoIdleWalkAnimations() {
        // Idle and walk are held back while any one-shot animation (attack, aggro or aggroEnd) is
        // running, so they never overlap it.
        return !attack.m_216984_()
            && !aggro.m_216984_()
            && !aggroEnd.m_216984_();
    }

    private void stopAllAnimations() {
        allAnims.forEach(AnimationState::m_216973_);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // The counter stops at -10. Because m_7327_ and event 4 reset it to 15, it only ticks for
        // 25 ticks after each attack.
        if (this.attackTime > -10) {
            --this.attackTime;
            if (attackTime == 0) {
                // The impact point lies 2 blocks ahead along the yaw converted to radians. At yaw
                // 0 it is z+2; at yaw 90, sin(-π/2) is -1, so it is x-2.
                Vec3 facingPos = new Vec3(this.m_20185_() + Math.sin(-this.m_146908_() * 0.017453292F) * 2d, this.m_20186_(), this.m_20189_() + Math.cos(-this.m_146908_() * 0.017453292F) * 2d);

                if (!this.f_19853_.f_46443_) {
                    // Server side: candidates are living entities in the block box around the
                    // impact point, grown by 5 in every direction and filtered by the targeting
                    // conditions.
                    List<LivingEntity> entitiesToHurt = this.f_19853_.m_45971_(LivingEntity.class, TargetingConditions.m_148352_().m_148355_().m_26893_().m_26883_(3.5),
                            this, new AABB(BlockPos.m_274446_(facingPos)).m_82400_(5d));

                    for (LivingEntity hurtTarget : entitiesToHurt) {
                        // Precedence makes this (allowed type and not an Animal) or the current
                        // target, so the current target is hit even if its type would be refused.
                        if (this.m_6549_(hurtTarget.m_6095_()) && !(hurtTarget instanceof Animal) || this.m_5448_() == hurtTarget) {
                            float damage = this.getAttackDamage();
                            // Damage is half the attribute plus a random int bounded by its
                            // truncation: with 15 that is 7.5 plus a draw with bound 15. Values
                            // below 1 truncate to 0 and are used unchanged, so the random call
                            // never gets a zero bound.
                            damage = ((int) damage > 0) ? damage / 2.0F + this.f_19796_.m_188503_((int) damage) : damage;

                            boolean didHurt = hurtTarget.m_6469_(this.m_269291_().m_269333_(this), damage);
                            if (didHurt) {
                                double resistance = hurtTarget.m_21133_(Attributes.f_22278_);
                                // The upward kick of 0.6 is scaled by whatever the target's
                                // f_22278_ leaves: a value of 0 gives 0.6, 0.4 gives 0.36, and 1
                                // or more gives none.
                                double delta = Math.max(0d, 1d - resistance);
                                hurtTarget.m_20256_(hurtTarget.m_20184_().m_82520_(0d, 0.6d * delta, 0d));
                                this.m_19970_(this, hurtTarget);
                            }
                        }
                    }
                    // Sounds play only when the state from m_20075_ fails m_60795_; the client
                    // branch applies the same check before spawning particles.
                    if (!this.m_20075_().m_60795_()) {
                        this.m_5496_(StoryModSoundEvents.QUARTZ_GOLEM_ATTACK.get(), 1.0F, 1.0F);
                        this.m_5496_(StoryModSoundEvents.QUARTZ_GOLEM_SMASH.get(), 1.0F, 0.0F);
                    }
                } else if (!this.m_20075_().m_60795_()) {
                    // Client side: 100 particles of that block state are scattered within twice
                    // the entity width around the impact point, in a one-block vertical band.
                    for(int particle = 0; particle < 100; ++particle) {
                        this.f_19853_.m_7106_(new BlockParticleOption(ParticleTypes.f_123794_, this.m_20075_()), facingPos.f_82479_ + (this.f_19796_.m_188500_() - 0.5D) * (this.m_20205_() * 2), facingPos.f_82480_ + this.f_19796_.m_188500_(), facingPos.f_82481_ + (this.f_19796_.m_188500_() - 0.5D) * (this.m_20205_() * 2), 0.0D, 0.0D, 0.0D);
                    }
                }
            } else if (attackTime == -10) {
                // Ten ticks after impact the attack animation is stopped, which lets idle and walk
                // resume.
                this.attack.m_216973_();
            }
        }

        if (aggroTime > 0) {
            aggroTime--;
            // When the aggro window ends, both aggro animations are stopped, and AttackGoal and
            // navigation may run again.
            if (aggroTime == 0) {
                this.aggro.m_216973_();
                this.aggroEnd.m_216973_();
            }
        }

        // While the mob is aggressive the grace timer is held at 80; once aggression ends it
        // counts down toward the aggro end.
        if (this.m_5912_()) {
            this.deaggroDelay = DEAGGRO_DELAY;
        } else if (this.deaggroDelay > 0) {
            this.deaggroDelay--;

            // Only the server raises the end event. It sends byte 6 so clients play aggroEnd, and
            // opens a 40-tick window in which the golem can neither attack nor follow its path.
            if (!this.f_19853_.f_46443_ && this.deaggroDelay == 0) {
                f_19853_.m_7605_(this, (byte) 6);
                aggroTime = AGGRO_DELAY;
            }
        }

        // Client only: picks the calm or angry variants, then plays walk when f_267362_ reports
        // above 0.15 and idle otherwise, stopping the other one.
        if (this.f_19853_.f_46443_ && shouldDoIdleWalkAnimations()) {
            updateAnimations();
            if (f_267362_.m_267731_() > 0.15f) {
                currentIdleAnim.m_216973_();
                currentWalkAnim.m_216982_(f_19797_);
            } else {
                currentWalkAnim.m_216973_();
                currentIdleAnim.m_216982_(f_19797_);
            }
        }

        Vec3 deltaMovement = this.m_20184_();
        // When motion exceeds a tiny threshold, on one in five draws a particle is spawned from
        // the block 0.2 below the feet, unless that block passes m_60795_.
        if (deltaMovement.m_165925_() > 2.5000003E-7F && this.f_19796_.m_188503_(5) == 0) {
            int x = Mth.m_14107_(this.m_20185_());
            int y = Mth.m_14107_(this.m_20186_() - 0.2F);
            int z = Mth.m_14107_(this.m_20189_());
            BlockPos pos = new BlockPos(x, y, z);
            BlockState state = this.f_19853_.m_8055_(pos);
            if (!state.m_60795_()) {
                this.f_19853_.m_7106_(new BlockParticleOption(ParticleTypes.f_123794_, state).setPos(pos),
                        this.m_20185_() + (this.f_19796_.m_188501_() - 0.5D) * this.m_20205_(), this.m_20186_() + 0.1D,
                        this.m_20189_() + (this.f_19796_.m_188501_() - 0.5D) * this.m_20205_(), 4.0D * (this.f_19796_.m_188501_() - 0.5D),
                        0.5D, (this.f_19796_.m_188501_() - 0.5D) * 4.0D);
            }
        }

        // m_21666_ is called with the server level on each server tick only.
        if (!this.f_19853_.f_46443_) {
            this.m_21666_((ServerLevel)this.f_19853_, true);
        }
    }

    @Override
    public boolean m_6549_(EntityType<?> pTarget) {
        // In normal mode the golem refuses these types: f_20532_ when player-built, other quartz
        // golems, Founders and f_20558_; all other types go to super. While a nearby Founder
        // chases a player, only f_20532_ is accepted.
        if (!this.shouldIgnoreHostile()) {
            if (this.isPlayerCreated() && pTarget == EntityType.f_20532_) {
                return false;
            } else if (pTarget == StoryModEntityTypes.QUARTZ_GOLEM.get()) {
                return false;
            } else if (pTarget == StoryModEntityTypes.FOUNDER.get()) {
                return false;
            } else {
                return pTarget != EntityType.f_20558_ && super.m_6549_(pTarget);
            }
        } else {
            return pTarget == EntityType.f_20532_;
        }
    }

    @Override
    public boolean m_7327_(Entity pEntity) {
        // Deals no damage here. It arms the 15-tick smash and sends byte 4 so clients start the
        // attack animation, then returns true before any damage has landed.
        this.attackTime = ATTACK_DELAY;
        this.f_19853_.m_7605_(this, (byte) 4);
        return true;
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Anger state is stored beside the flag through m_21678_ and restored with m_147285_ on
        // load.
        pCompound.m_128379_("PlayerCreated", this.isPlayerCreated());
        this.m_21678_(pCompound);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // A missing key reads as false.
        this.setPlayerCreated(pCompound.m_128471_("PlayerCreated"));
        this.m_147285_(this.f_19853_, pCompound);
    }

    public int m_6784_() {
        return this.remainingPersistentAngerTime;
    }

    public void m_7870_(int pTime) {
        this.remainingPersistentAngerTime = pTime;
    }

    @Nullable
    public UUID m_6120_() {
        return this.persistentAngerTarget;
    }

    public void m_6925_(@Nullable UUID pTarget) {
        this.persistentAngerTarget = pTarget;
    }

    public void m_6825_() {
        this.m_7870_(PERSISTENT_ANGER_TIME.m_214085_(this.f_19796_));
    }

    public boolean isPlayerCreated() {
        return this.f_19804_.m_135370_(IS_PLAYER_CREATED);
    }

    public void setPlayerCreated(boolean pIsPlayerCreated) {
        this.f_19804_.m_135381_(IS_PLAYER_CREATED, pIsPlayerCreated);
    }

    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return StoryModSoundEvents.QUARTZ_GOLEM_HURT.get();
    }

    protected SoundEvent m_5592_() {
        return StoryModSoundEvents.QUARTZ_GOLEM_DEATH.get();
    }

    private float getAttackDamage() {
        return (float)this.m_21133_(Attributes.f_22281_);
    }

    protected Vec3 m_7939_() {
        return new Vec3(0.0D, 0.875F * this.m_20192_(), this.m_20205_() * 0.4F);
    }

    /**
     * Spawn check: the block below must pass m_60634_ for this mob. The two blocks above and the
     * mob's own position must pass NaturalSpawner.m_47056_ for the f_20460_ type, with the own
     * position treated as fluid-free. Finally, m_45784_ must accept the mob.
     */
    public boolean m_6914_(LevelReader pLevel) {
        BlockPos pos = this.m_20183_();
        BlockPos belowPos = pos.m_7495_();
        BlockState belowState = pLevel.m_8055_(belowPos);
        if (!belowState.m_60634_(pLevel, belowPos, this)) {
            return false;
        } else {
            for(int i = 1; i < 3; ++i) {
                BlockPos abovePos = pos.m_6630_(i);
                BlockState aboveState = pLevel.m_8055_(abovePos);
                if (!NaturalSpawner.m_47056_(pLevel, abovePos, aboveState, aboveState.m_60819_(), EntityType.f_20460_)) {
                    return false;
                }
            }

            return NaturalSpawner.m_47056_(pLevel, pos, pLevel.m_8055_(pos), Fluids.f_76191_.m_76145_(), EntityType.f_20460_) && pLevel.m_45784_(this);
        }
    }

    @Override
    public void m_7822_(byte pId) {
        // Handles the server's bytes: 4 for attack, 5 for aggro start and 6 for aggro end. Each
        // case resets its counter so the client's timers match, stops every animation and starts
        // its one-shot; any other id goes to super.
        switch(pId) {
            case 4:
                this.attackTime = ATTACK_DELAY;
                this.stopAllAnimations();
                this.attack.m_216977_(this.f_19797_);
                break;
            case 5:
                this.aggroTime = AGGRO_DELAY;
                this.stopAllAnimations();
                this.aggro.m_216977_(this.f_19797_);
                break;
            case 6:
                this.aggroTime = AGGRO_DELAY;
                this.stopAllAnimations();
                this.aggroEnd.m_216977_(this.f_19797_);
                break;
            default:
                super.m_7822_(pId);
        }
    }

    @Override
    public void m_21561_(boolean pAggressive) {
        super.m_21561_(pAggressive);
        // Only a fresh aggression plays the 40-tick intro via byte 5. If deaggroDelay is still
        // counting, the golem re-angers without replaying it.
        if (!this.f_19853_.f_46443_ && pAggressive && this.deaggroDelay <= 0) {
            this.f_19853_.m_7605_(this, (byte) 5);
            this.aggroTime = AGGRO_DELAY;
        }
    }

    public boolean isBecomingAggressive() {
        return this.aggroTime > 0;
    }

    private boolean shouldAttack(LivingEntity pTarget) {
        return this.shouldIgnoreHostile() || this.m_21674_(pTarget);
    }

    public boolean shouldIgnoreHostile() {
        // Searches for Founders within the box grown by the f_22277_ attribute (48 here) and
        // returns true if any of them targets a player. Each call runs a new world query.
        List<Founder> founders = f_19853_.m_45971_(Founder.class, TargetingConditions.m_148353_(), this, this.m_20191_().m_82400_(this.m_21133_(Attributes.f_22277_)));
        return founders.stream().anyMatch(f -> f.m_5448_() instanceof Player);
    }

    private class AttackGoal extends MeleeAttackGoal {
        public AttackGoal(double pSpeedModifier, boolean pFollowingTargetEvenIfNotSeen) {
            super(QuartzGolem.this, pSpeedModifier, pFollowingTargetEvenIfNotSeen);
        }

        @Override
        public boolean m_8036_() {
            // Refuses to start a melee attack while aggroTime is positive, so the aggro animation
            // finishes first.
            return super.m_8036_() && !QuartzGolem.this.isBecomingAggressive();
        }
    }

    private class QuartzGolemPathNavigation extends GroundPathNavigation {
        public QuartzGolemPathNavigation() {
            super(QuartzGolem.this, QuartzGolem.this.f_19853_);
        }

        @Override
        public void m_7638_() {
            // Skipping the navigation tick while aggroTime is positive holds the golem in place
            // during aggro animations.
            if (!QuartzGolem.this.isBecomingAggressive()) {
                super.m_7638_();
            }
        }
    }
}
