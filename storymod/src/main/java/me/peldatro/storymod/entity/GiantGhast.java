/*
 * Defines a hostile flying boss mob that shows a red progress boss bar, wanders to random nearby
 * points and shoots large fireballs at player targets, singly or in volleys of seven. Its movement
 * control pushes the mob toward the wanted point with small velocity nudges after checking the
 * path for collisions. Separate goals pick wander points, turn the body toward its motion or its
 * target, and run shot timers. Both attack goals write the synced ATTACKING flag that the client
 * reads through isAttacking. The boss bar is updated with a progress ratio each server tick and
 * renamed whenever the name changes or is loaded.
 */
package me.peldatro.storymod.entity;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.FlyingMob;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class GiantGhast extends FlyingMob implements Enemy {
    /**
     * Synced boolean that both attack goals set from their shot timers; it is registered for this
     * class and gets its starting value in m_8097_.
     */
    private static final EntityDataAccessor<Boolean> ATTACKING = SynchedEntityData.m_135353_(GiantGhast.class, EntityDataSerializers.f_135035_);
    /**
     * Explosion power passed to every LargeFireball this mob spawns; it starts at 2 and only a
     * saved ExplosionPower value changes it.
     */
    private int explosionStrength = 2;

    /**
     * Built with the name known at construction; m_6593_ and m_7378_ rename it later, and m_8107_
     * sets its progress.
     */
    private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.PROGRESS);

    /**
     * Swaps in MoveHelperController, which RandomFlyGoal drives through m_21566_ and m_6849_.
     */
    public GiantGhast(EntityType<? extends GiantGhast> type, Level level) {
        super(type, level);
        this.f_21364_ = 5;
        this.f_21342_ = new MoveHelperController(this);
    }
    /**
     * Both attack goals share priority 3, and wandering and looking follow at 5 and 7; the
     * player-targeting goal goes into the separate f_21346_ selector.
     */
    protected void m_8099_() {

        this.f_21345_.m_25352_(3, new FireballBarrageAttackGoal(this));
        this.f_21345_.m_25352_(3, new FireballClusterAttackGoal(this));

        this.f_21345_.m_25352_(5, new RandomFlyGoal(this));
        this.f_21345_.m_25352_(7, new LookAroundGoal(this));
        // only targets players within 4 blocks of the ghast's height
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, entity -> Math.abs(entity.m_20186_() - this.m_20186_()) <= 4.0D));
    }
    /**
     * Client-only read of the flag that setAttacking writes on the server.
     */
    @OnlyIn(Dist.CLIENT)
    public boolean isAttacking() {
        return this.f_19804_.m_135370_(ATTACKING);
    }
    @Override
    public void m_6593_(@Nullable Component name) {
        super.m_6593_(name);
        this.bossInfo.m_6456_(this.m_5446_());
    }
    /**
     * Both attack goals call this every tick with timer > 10, so the flag is true only during the
     * windup before a shot.
     */
    public void setAttacking(boolean attacking) {
        this.f_19804_.m_135381_(ATTACKING, attacking);
    }

    public int getFireballStrength() {
        return this.explosionStrength;
    }
    /**
     * Hands the player to the boss bar after the superclass call; m_6452_ does the matching call
     * with m_6539_.
     */
    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        this.bossInfo.m_6543_(player);
    }

    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        this.bossInfo.m_6539_(player);
    }

    protected boolean m_8028_() {
        return true;
    }

    /**
     * A source that m_6673_ rejects deals nothing. A LargeFireball source whose m_7639_ is a
     * Player is replaced by 1000 damage and reports true whatever the superclass returns. Every
     * other source keeps its amount.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (this.m_6673_(source)) {
            return false;
        } else if (source.m_7640_() instanceof LargeFireball && source.m_7639_() instanceof Player) {
            // a fireball sent back by a player is deadly
            super.m_6469_(source, 1000.0F);
            return true;
        } else {
            return super.m_6469_(source, amount);
        }
    }
    /**
     * The superclass must register its own entries first; ATTACKING then starts false, so it reads
     * false before any goal runs.
     */
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(ATTACKING, false);
    }
    public static AttributeSupplier.Builder getGiantGhastAttributes() {
        return Mob.m_21552_();
    }
    public SoundSource m_5720_() {
        return SoundSource.HOSTILE;
    }
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11919_;
    }
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_11921_;
    }
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11920_;
    }
    protected float m_6121_() {
        return 5.0F;
    }

    public int m_5792_() {
        return 1;
    }
    /**
     * Saved so that m_7378_ can restore the fireball power.
     */
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("ExplosionPower", this.explosionStrength);
    }

    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Overwrites the default 2 only when the tag passes the m_128425_ check with 99, so a tag
        // without ExplosionPower keeps the default.
        if (tag.m_128425_("ExplosionPower", 99)) {
            this.explosionStrength = tag.m_128451_("ExplosionPower");
        }
        // The superclass read restores the name, so the bar built at construction is renamed here
        // when m_8077_ is true.
        if (this.m_8077_()) {
            this.bossInfo.m_6456_(this.m_5446_());
        }
    }
    /**
     * Movement control that adds small velocity nudges toward the position set through m_6849_,
     * and switches to WAIT when the straight path is blocked.
     */
    static class MoveHelperController extends MoveControl {
        private final GiantGhast parentEntity;
        /**
         * Ticks left before the next nudge; it counts down each tick while moving and is refilled
         * with a random delay.
         */
        private int courseChangeCooldown;

        public MoveHelperController(GiantGhast ghast) {
            super(ghast);
            this.parentEntity = ghast;
        }
        public void m_8126_() {
            if (this.f_24981_ == MoveControl.Operation.MOVE_TO) {
                // Post-decrement: the test uses the old value, so a cooldown of 0 nudges this
                // tick, drops to −1 and then becomes m_188503_(5) + 1.
                if (this.courseChangeCooldown-- <= 0) {
                    this.courseChangeCooldown += this.parentEntity.m_217043_().m_188503_(5) + 2;
                    Vec3 direction = new Vec3(this.f_24975_ - this.parentEntity.m_20185_(), this.f_24976_ - this.parentEntity.m_20186_(), this.f_24977_ - this.parentEntity.m_20189_());
                    double distance = direction.m_82553_();
                    direction = direction.m_82541_();
                    // Each nudge adds the direction scaled by 0.1 to the current velocity, so
                    // speed builds over several nudges instead of jumping.
                    if (this.canReach(direction, Mth.m_14165_(distance))) {
                        this.parentEntity.m_20256_(this.parentEntity.m_20184_().m_82549_(direction.m_82490_(0.1D)));
                    } else {
                        // After this, no more nudges happen here until something sets the
                        // operation back to MOVE_TO.
                        this.f_24981_ = MoveControl.Operation.WAIT;
                    }
                }

            }
        }
        /**
         * Slides a copy of the bounding box along direction steps − 1 times and fails at the first
         * position where m_45756_ is false. With steps of 3 the box is checked one and two
         * direction lengths ahead; steps of 1 or less skip the loop and return true.
         */
        private boolean canReach(Vec3 direction, int steps) {
            AABB box = this.parentEntity.m_20191_();

            for(int i = 1; i < steps; ++i) {
                box = box.m_82383_(direction);
                if (!this.parentEntity.f_19853_.m_45756_(this.parentEntity, box)) {
                    return false;
                }
            }

            return true;
        }
    }
    /**
     * Picks a random wander point for the movement control and holds the MOVE flag while doing so.
     */
    static class RandomFlyGoal extends Goal {
        private final GiantGhast parentEntity;

        public RandomFlyGoal(GiantGhast ghast) {
            this.parentEntity = ghast;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }
        public boolean m_8036_() {
            MoveControl moveControl = this.parentEntity.m_21566_();
            if (!moveControl.m_24995_()) {
                return true;
            } else {
                double dx = moveControl.m_25000_() - this.parentEntity.m_20185_();
                double dy = moveControl.m_25001_() - this.parentEntity.m_20186_();
                double dz = moveControl.m_25002_() - this.parentEntity.m_20189_();
                double distanceSq = dx * dx + dy * dy + dz * dz;
                // A new destination is picked when m_24995_ is false, when the destination is under
                // 1 block away, or when it is over 60 blocks away (3600 = 60 squared).
                return distanceSq < 1.0D || distanceSq > 3600.0D;
            }
        }
        /**
         * Returning false ends the goal right after m_8056_ has handed a destination to the
         * movement control.
         */
        public boolean m_8045_() {
            return false;
        }
        public void m_8056_() {
            RandomSource random = this.parentEntity.m_217043_();
            // Each axis offset is (draw × 2 − 1) × 16: a draw of 0.75 gives 8 blocks and a draw of
            // 0.25 gives −8.
            double x = this.parentEntity.m_20185_() + (random.m_188501_() * 2.0F - 1.0F) * 16.0F;
            double y = this.parentEntity.m_20186_() + (random.m_188501_() * 2.0F - 1.0F) * 16.0F;
            double z = this.parentEntity.m_20189_() + (random.m_188501_() * 2.0F - 1.0F) * 16.0F;
            // The speed 1.0 is passed along, but MoveHelperController nudges by a fixed 0.1 and
            // does not read it.
            this.parentEntity.m_21566_().m_6849_(x, y, z, 1.0D);
        }
    }
    /**
     * Always runs while holding the LOOK flag, and turns the body to match either its flight
     * direction or the target's horizontal position.
     */
    static class LookAroundGoal extends Goal {
        private final GiantGhast parentEntity;

        public LookAroundGoal(GiantGhast ghast) {
            this.parentEntity = ghast;
            this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
        }
        public boolean m_8036_() {
            return true;
        }
        public void m_8037_() {
            if (this.parentEntity.m_5448_() == null) {
                Vec3 motion = this.parentEntity.m_20184_();
                // Yaw is Mth.m_14136_ of the x and z motion, negated and multiplied by 180/π.
                // f_20883_ is then copied from it so the body matches the yaw.
                this.parentEntity.m_146922_(-((float)Mth.m_14136_(motion.f_82479_, motion.f_82481_)) * (180F / (float)Math.PI));
                this.parentEntity.f_20883_ = this.parentEntity.m_146908_();
            } else {
                LivingEntity target = this.parentEntity.m_5448_();
                // The mob turns to face the target only inside this squared-distance bound; beyond
                // it the yaw stays as it was.
                if (target.m_20280_(this.parentEntity) < 4094.0D) {
                    double dx = target.m_20185_() - this.parentEntity.m_20185_();
                    double dz = target.m_20189_() - this.parentEntity.m_20189_();
                    this.parentEntity.m_146922_(-((float)Mth.m_14136_(dx, dz)) * (180F / (float)Math.PI));
                    this.parentEntity.f_20883_ = this.parentEntity.m_146908_();
                }
            }

        }
    }
    /**
     * Attack cycle: 20 ticks of windup while the target is in range and accepted by m_148306_,
     * then a seven-fireball cluster, then a reset to −40.
     */
    public static class FireballClusterAttackGoal extends Goal {
        private final GiantGhast parentEntity;
        /**
         * Public timers: attackTimer counts the windup, and prevAttackTimer keeps its value from
         * the previous tick.
         */
        public int attackTimer;
        public int prevAttackTimer;

        public FireballClusterAttackGoal(GiantGhast ghast) {
            this.parentEntity = ghast;
        }
        public boolean m_8036_() {
            return this.parentEntity.m_5448_() != null && parentEntity.shouldAttack(this.parentEntity.m_5448_());
        }
        /**
         * Each start resets both timers, so a restarted goal winds up from zero again.
         */
        public void m_8056_() {
            this.prevAttackTimer = 0;
            this.attackTimer = 0;
        }
        /**
         * Clears the flag so it does not stay true after the goal ends.
         */
        public void m_8041_() {
            this.parentEntity.setAttacking(false);
        }
        public void m_8037_() {
            LivingEntity target = this.parentEntity.m_5448_();
            // Outside the 4096 squared-distance bound (64 blocks), or when m_148306_ refuses the
            // target, only a positive timer drains toward 0. A negative cooldown therefore
            // advances only while the target is in range.
            if (target.m_20280_(this.parentEntity) < 4096.0D  && this.parentEntity.m_21574_().m_148306_(target)) {
                this.prevAttackTimer = this.attackTimer;
                ++this.attackTimer;
                // Turns the head toward the target, with m_8132_ as the third limit, which this
                // class sets to 500.
                this.parentEntity.m_21563_().m_24960_(target, 10.0F, this.parentEntity.m_8132_());
                // A sound plays at 10, halfway through the windup.
                if (this.attackTimer == 10) {
                    this.parentEntity.m_5496_(SoundEvents.f_11924_, 10.0F, this.parentEntity.m_6100_());
                }
                if (this.attackTimer == 20) {

                    // shouldAttack is asked again at the shot; if it refuses, the timer still
                    // resets to −40, so the cycle is spent without fireballs.
                    if (parentEntity.shouldAttack(target)) {
                        this.parentEntity.m_5496_(SoundEvents.f_11923_, 10.0F, this.parentEntity.m_6100_());
                        this.parentEntity.spitClusterFireball();
                        this.prevAttackTimer = this.attackTimer;
                    }
                    // From −40 back up to 20 is 60 ticks between shots while the target stays in
                    // range.
                    this.attackTimer = -40;
                }
            } else if (this.attackTimer > 0) {
                this.prevAttackTimer = this.attackTimer;
                --this.attackTimer;
            }
            // True only for timer values 11 to 19, because at 20 the timer has already been reset
            // to −40.
            this.parentEntity.setAttacking(this.attackTimer > 10);
        }
    }

    public int m_8100_() {
        return 160;
    }

    @Override
    public void m_8107_() {
        // Progress is m_21223_() / m_21233_(), set only on the server; values of 150 and 300 give
        // 0.5.
        if (!this.f_19853_.f_46443_) {
            this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
        }

        if (this.m_213856_() > 0.5F) {
            this.f_20891_ += 2;
        }

        // When m_188499_ is true, one dust particle spawns. For draws between 0 and 1 it lands
        // within half the width either side of the centre in x and z, and from 0.25 below the base
        // to 0.25 below the top in y.
        if (this.f_19796_.m_188499_()) {
            this.f_19853_.m_7106_(DustParticleOptions.f_123656_, this.m_20185_() + (this.f_19796_.m_188500_() - 0.5D) * this.m_20205_(), this.m_20186_() + this.f_19796_.m_188500_() * this.m_20206_() - 0.25D, this.m_20189_() + (this.f_19796_.m_188500_() - 0.5D) * this.m_20205_(), 0.0D, 0.0D, 0.0D);
        }

        super.m_8107_();
    }
    /**
     * Accepts every entity; because it is protected, a subclass can narrow which targets the
     * attack goals fire at.
     */
    protected boolean shouldAttack(LivingEntity entity) {
        return true;
    }

    public int m_8132_() { return 500; }

    /**
     * Needs a non-null m_5448_(), which is read without a check. All seven fireballs share one
     * heading and one x/z spawn point, four times the m_20252_ vector ahead. They differ only in
     * height: height / n + 0.5 above the base for n from 1 to 7. With height 4 they start 4.5,
     * 2.5, about 1.83, 1.5, 1.3, about 1.17 and about 1.07 above it.
     */
    protected void spitClusterFireball() {
        Vec3 view = this.m_20252_(1.0F);
        // dx and dz are measured from the spawn point rather than the mob's centre, so the shots
        // head for the target from where they appear.
        double dx = this.m_5448_().m_20185_() - (this.m_20185_() + view.f_82479_ * 4.0D);
        // The vertical aim runs from 0.5 above the ghast's mid-height to the target's mid-height.
        // For example, a target base at 64 with height 1.8 gives 64.9, a ghast at 70 with height 4
        // gives 72.5, and dy is -7.6.
        double dy = this.m_5448_().m_20191_().f_82289_ + this.m_5448_().m_20206_() / 2.0F - (0.5D + this.m_20186_() + this.m_20206_() / 2.0F);
        double dz = this.m_5448_().m_20189_() - (this.m_20189_() + view.f_82481_ * 4.0D);
        LargeFireball fireball1 = new LargeFireball(this.f_19853_, this, dx, dy, dz, this.getFireballStrength());
        LargeFireball fireball2 = new LargeFireball(this.f_19853_, this, dx, dy, dz, this.getFireballStrength());
        LargeFireball fireball3 = new LargeFireball(this.f_19853_, this, dx, dy, dz, this.getFireballStrength());
        LargeFireball fireball4 = new LargeFireball(this.f_19853_, this, dx, dy, dz, this.getFireballStrength());
        LargeFireball fireball5 = new LargeFireball(this.f_19853_, this, dx, dy, dz, this.getFireballStrength());
        LargeFireball fireball6 = new LargeFireball(this.f_19853_, this, dx, dy, dz, this.getFireballStrength());
        LargeFireball fireball7 = new LargeFireball(this.f_19853_, this, dx, dy, dz, this.getFireballStrength());

        fireball1.m_6034_(this.m_20185_() + view.f_82479_ * 4.0D, this.m_20186_() + this.m_20206_() / 1.0F + 0.5D, this.m_20189_() + view.f_82481_ * 4.0D);
        this.f_19853_.m_7967_(fireball1);
        fireball2.m_6034_(this.m_20185_() + view.f_82479_ * 4.0D, this.m_20186_() + this.m_20206_() / 2.0F + 0.5D, this.m_20189_() + view.f_82481_ * 4.0D);
        this.f_19853_.m_7967_(fireball2);
        fireball3.m_6034_(this.m_20185_() + view.f_82479_ * 4.0D, this.m_20186_() + this.m_20206_() / 3.0F + 0.5D, this.m_20189_() + view.f_82481_ * 4.0D);
        this.f_19853_.m_7967_(fireball3);
        fireball4.m_6034_(this.m_20185_() + view.f_82479_ * 4.0D, this.m_20186_() + this.m_20206_() / 4.0F + 0.5D, this.m_20189_() + view.f_82481_ * 4.0D);
        this.f_19853_.m_7967_(fireball4);
        fireball5.m_6034_(this.m_20185_() + view.f_82479_ * 4.0D, this.m_20186_() + this.m_20206_() / 5.0F + 0.5D, this.m_20189_() + view.f_82481_ * 4.0D);
        this.f_19853_.m_7967_(fireball5);
        fireball6.m_6034_(this.m_20185_() + view.f_82479_ * 4.0D, this.m_20186_() + this.m_20206_() / 6.0F + 0.5D, this.m_20189_() + view.f_82481_ * 4.0D);
        this.f_19853_.m_7967_(fireball6);
        fireball7.m_6034_(this.m_20185_() + view.f_82479_ * 4.0D, this.m_20186_() + this.m_20206_() / 7.0F + 0.5D, this.m_20189_() + view.f_82481_ * 4.0D);
        this.f_19853_.m_7967_(fireball7);
        // When m_188503_(6) returns 0 the target is cleared, and both attack goals, whose m_8036_
        // needs a target, cannot start until the targeting goal finds a player again.
        if (this.f_19796_.m_188503_(6) == 0) {
            this.m_6710_(null);
        }
    }

    /**
     * Same aim and target clearing as spitClusterFireball, but all seven fireballs spawn at one
     * point, height + 0.5 above the base.
     */
    public void spitBarrageFireball() {
        Vec3 view = this.m_20252_(1.0F);
        double dx = this.m_5448_().m_20185_() - (this.m_20185_() + view.f_82479_ * 4.0D);
        double dy = this.m_5448_().m_20191_().f_82289_ + this.m_5448_().m_20206_() / 2.0F - (0.5D + this.m_20186_() + this.m_20206_() / 2.0F);
        double dz = this.m_5448_().m_20189_() - (this.m_20189_() + view.f_82481_ * 4.0D);
        LargeFireball fireball1 = new LargeFireball(this.f_19853_, this, dx, dy, dz, this.getFireballStrength());
        fireball1.m_6034_(this.m_20185_() + view.f_82479_ * 4.0D, this.m_20186_() + this.m_20206_() / 1.0F + 0.5D, this.m_20189_() + view.f_82481_ * 4.0D);
        this.f_19853_.m_7967_(fireball1);
        LargeFireball fireball2 = new LargeFireball(this.f_19853_, this, dx, dy, dz, this.getFireballStrength());
        fireball2.m_6034_(this.m_20185_() + view.f_82479_ * 4.0D, this.m_20186_() + this.m_20206_() / 1.0F + 0.5D, this.m_20189_() + view.f_82481_ * 4.0D);
        this.f_19853_.m_7967_(fireball2);
        LargeFireball fireball3 = new LargeFireball(this.f_19853_, this, dx, dy, dz, this.getFireballStrength());
        fireball3.m_6034_(this.m_20185_() + view.f_82479_ * 4.0D, this.m_20186_() + this.m_20206_() / 1.0F + 0.5D, this.m_20189_() + view.f_82481_ * 4.0D);
        this.f_19853_.m_7967_(fireball3);
        LargeFireball fireball4 = new LargeFireball(this.f_19853_, this, dx, dy, dz, this.getFireballStrength());
        fireball4.m_6034_(this.m_20185_() + view.f_82479_ * 4.0D, this.m_20186_() + this.m_20206_() / 1.0F + 0.5D, this.m_20189_() + view.f_82481_ * 4.0D);
        this.f_19853_.m_7967_(fireball4);
        LargeFireball fireball5 = new LargeFireball(this.f_19853_, this, dx, dy, dz, this.getFireballStrength());
        fireball5.m_6034_(this.m_20185_() + view.f_82479_ * 4.0D, this.m_20186_() + this.m_20206_() / 1.0F + 0.5D, this.m_20189_() + view.f_82481_ * 4.0D);
        this.f_19853_.m_7967_(fireball5);
        LargeFireball fireball6 = new LargeFireball(this.f_19853_, this, dx, dy, dz, this.getFireballStrength());
        fireball6.m_6034_(this.m_20185_() + view.f_82479_ * 4.0D, this.m_20186_() + this.m_20206_() / 1.0F + 0.5D, this.m_20189_() + view.f_82481_ * 4.0D);
        this.f_19853_.m_7967_(fireball6);
        LargeFireball fireball7 = new LargeFireball(this.f_19853_, this, dx, dy, dz, this.getFireballStrength());
        fireball7.m_6034_(this.m_20185_() + view.f_82479_ * 4.0D, this.m_20186_() + this.m_20206_() / 1.0F + 0.5D, this.m_20189_() + view.f_82481_ * 4.0D);
        this.f_19853_.m_7967_(fireball7);
        if (this.f_19796_.m_188503_(6) == 0) {
            this.m_6710_(null);
        }
    }
    /**
     * Single-shot goal with the same 10, 20 and −40 timer cycle as the cluster goal; it fires one
     * fireball itself and checks the target with m_142582_.
     */
    static class FireballBarrageAttackGoal extends Goal {
        /**
         * Nothing resets attackTimer when the goal starts, so a restarted goal resumes from its
         * last value.
         */
        public int attackTimer;
        public int prevAttackTimer;
        private final GiantGhast ghast;

        FireballBarrageAttackGoal(GiantGhast ghast) {
            this.ghast = ghast;
        }

        public boolean m_8036_() {
            return this.ghast.m_5448_() != null && this.ghast.shouldAttack(this.ghast.m_5448_());
        }

        public boolean shouldAttack(LivingEntity entity) {
            return true;
        }

        public void m_8037_() {
            LivingEntity target = this.ghast.m_5448_();
            if (target.m_20280_(this.ghast) < 4096.0D && this.ghast.m_142582_(target)) {
                Level level = this.ghast.f_19853_;
                ++this.attackTimer;
                // The level events at 10 and 20 are skipped whenever m_20067_ is true, but the
                // fireball is fired either way.
                if (this.attackTimer == 10 && !this.ghast.m_20067_()) {
                    level.m_5898_(null, 1015, this.ghast.m_20183_(), 0);
                }
                if (this.attackTimer == 20) {
                    Vec3 view = this.ghast.m_20252_(1.0F);
                    double dx = target.m_20185_() - (this.ghast.m_20185_() + view.f_82479_ * 4.0D);
                    // The aim height runs from 0.5 above the mob's m_20227_(0.5) point to the
                    // target's m_20227_(0.5) point.
                    double dy = target.m_20227_(0.5D) - (0.5D + this.ghast.m_20227_(0.5D));
                    double dz = target.m_20189_() - (this.ghast.m_20189_() + view.f_82481_ * 4.0D);
                    if (!this.ghast.m_20067_()) {
                        level.m_5898_(null, 1016, this.ghast.m_20183_(), 0);
                    }

                    LargeFireball fireball = new LargeFireball(level, this.ghast, dx, dy, dz, this.ghast.getFireballStrength());
                    fireball.m_6034_(this.ghast.m_20185_() + view.f_82479_ * 4.0D, this.ghast.m_20227_(0.5D) + 0.5D, fireball.m_20189_() + view.f_82481_ * 4.0D);
                    level.m_7967_(fireball);
                    // As in the cluster goal, this gives 60 ticks between shots while the target
                    // stays in range.
                    this.attackTimer = -40;
                }
            } else if (this.attackTimer > 0) {
                --this.attackTimer;
            }

            this.ghast.setAttacking(this.attackTimer > 10);
        }
    }
}
