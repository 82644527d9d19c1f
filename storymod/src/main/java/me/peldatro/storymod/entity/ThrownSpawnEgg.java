/*
 * Throwable projectile that carries a spawn egg stack and, in m_6532_, turns that stack into a
 * live entity at its own block position. Instances come from the three constructors, including the
 * dispenser behaviour, which builds one at the dispense position and gives it the dispensed stack.
 * A mob thrower can mark the projectile through setThrownByMob and name a target through
 * makeTarget before it lands, and both then shape the spawned entity. The mob flag is saved and
 * read under the key ThrownByMob, while the chosen target lives only in memory.
 */
package me.peldatro.storymod.entity;

import javax.annotation.Nullable;

import me.peldatro.storymod.init.StoryModEntityTypes;

import net.minecraft.core.Position;
import net.minecraft.core.dispenser.AbstractProjectileDispenseBehavior;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class ThrownSpawnEgg extends ThrowableItemProjectile {
    public static final AbstractProjectileDispenseBehavior DISPENSER_BEHAVIOR = new AbstractProjectileDispenseBehavior() {
        @Override
        protected Projectile m_6895_(Level level, Position position, ItemStack stack) {
            // Builds the projectile at the dispense coordinates and hands it the dispensed stack
            // through m_37446_, so m_6532_ later reads that stack's egg type.
            ThrownSpawnEgg entity = new ThrownSpawnEgg(position.m_7096_(), position.m_7098_(), position.m_7094_(), level);
            entity.m_37446_(stack);
            return entity;
        }
    };
    /**
     * Tag string that m_6532_ adds to every entity spawned from an egg marked by setThrownByMob.
     */
    public static final String SPAWNED_BY_MOB = "SpawnedByMob";
    private boolean thrownByMob;
    /**
     * Target passed on to the spawned mob. Null means this path sets no target. m_7380_ does not
     * write it, so it is lost when the entity is saved and loaded.
     */
    @Nullable
    private LivingEntity makeTarget;

    public ThrownSpawnEgg(double x, double y, double z, Level level) {
        super(StoryModEntityTypes.SPAWN_EGG.get(), x, y, z, level);
    }

    public ThrownSpawnEgg(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    public ThrownSpawnEgg(LivingEntity entity, Level level) {
        super(StoryModEntityTypes.SPAWN_EGG.get(), entity, level);
    }

    @Override
    protected Item m_7881_() {
        return Items.f_42630_;
    }


    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        // Applies a zero-amount damage, built from this projectile and its owner m_19749_, to the
        // entity that was hit.
        result.m_82443_().m_6469_(this.m_269291_().m_269390_(this, this.m_19749_()), 0.0F);
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        // All spawning, the broadcast, the sound and m_146870_ run only when the level's f_46443_
        // flag is false.
        if (!this.f_19853_.f_46443_) {
            ItemStack item = this.m_7846_();
            if (item.m_41720_() instanceof SpawnEggItem spawnEgg) {
                // The egg's stack tag from m_41783_ is passed in, so the spawned type can depend
                // on the stack and not only on the item.
                EntityType<?> entityType = spawnEgg.m_43228_(item.m_41783_());
                // The owner is passed as the spawning player only when it is a Player; a mob
                // thrower gives null.
                Entity entity = entityType.m_20592_((ServerLevel) this.f_19853_, item, this.m_19749_() instanceof Player player ? player : null, this.m_20183_(), MobSpawnType.SPAWN_EGG, false, false);
                // The mob-thrown extras apply only when spawning actually produced an entity.
                if (entity != null && this.thrownByMob) {
                    entity.m_20049_(SPAWNED_BY_MOB);
                    if (entity instanceof QuartzGolem golem) {
                        // A QuartzGolem from a mob-thrown egg gets a flat -70 ADDITION modifier on
                        // its f_22276_ attribute.
                        golem.m_21051_(Attributes.f_22276_).m_22125_(new AttributeModifier("summoned by founder", -70, AttributeModifier.Operation.ADDITION));
                    }
                    if (this.makeTarget != null && entity instanceof Mob mob) {
                        mob.m_6710_(this.makeTarget);
                    }
                }

                // Runs whoever threw the egg. If the egg struck a living entity and the spawn is
                // an Enemy Mob that passes m_6779_ for it, the struck entity becomes the target.
                // Because this runs later, it replaces any target set from makeTarget above.
                if (result instanceof EntityHitResult hitResult
                        && hitResult.m_82443_() instanceof LivingEntity target
                        && entity instanceof Mob mob) {
                    if (entity instanceof Enemy && mob.m_6779_(target)) {
                        mob.m_6710_(target);
                    }
                }

                if (entity != null) {
                    // The game event is emitted at the spawned entity's position and is skipped
                    // when nothing spawned.
                    this.f_19853_.m_220400_(this.m_19749_(), GameEvent.f_157810_, entity.m_20182_());
                }
            }

            // Broadcasts value 3, which m_7822_ answers with item particles. This, the sound and
            // m_146870_ follow whether or not anything spawned, and also when the stack is not a
            // SpawnEggItem.
            this.f_19853_.m_7605_(this, (byte) 3);
            this.m_216990_(SoundEvents.f_12019_);
            this.m_146870_();
        }
    }

    @Override
    public void m_7822_(byte packetId) {
        if (packetId == 3) {
            for (int i = 0; i < 16; i++) {
                // Each of the 16 particles shows the held stack and gets a velocity per axis of (r
                // - 0.5) * 0.5 from m_188501_. For example, r = 0.9 gives 0.2.
                this.f_19853_.m_7106_(new ItemParticleOption(ParticleTypes.f_123752_, this.m_7846_()), this.m_20185_(), this.m_20186_(), this.m_20189_(), (this.f_19796_.m_188501_() - 0.5D) * 0.5, (this.f_19796_.m_188501_() - 0.5D) * 0.5, (this.f_19796_.m_188501_() - 0.5D) * 0.5);
            }
        }
    }

    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("ThrownByMob", this.thrownByMob);
    }

    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Restores the flag that m_7380_ wrote under the same key.
        this.thrownByMob = tag.m_128471_("ThrownByMob");
    }

    /**
     * One-way switch. Nothing in this class clears the flag except reading a saved tag.
     */
    public void setThrownByMob() {
        this.thrownByMob = true;
    }

    public void makeTarget(LivingEntity makeTarget) {
        this.makeTarget = makeTarget;
    }
}
