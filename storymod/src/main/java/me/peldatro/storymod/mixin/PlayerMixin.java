/*
 * Gives every player a held-entity slot: a compound tag kept in the player's synched data, so the
 * client sees it, and written to and read from the player's save under HeldEntity. An empty tag
 * means nothing is held. setHeldEntity fills the slot only when it is empty. placeBackHeldEntity
 * rebuilds the entity from the tag, adds it to the level at a given position and clears the slot.
 * getCreateOrRemoveHeldEntity keeps one cached entity built from the tag for display.
 */
package me.peldatro.storymod.mixin;

import me.peldatro.storymod.accessor.PlayerAccessor;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public abstract class PlayerMixin extends LivingEntity implements PlayerAccessor {
    @Unique
    private static final EntityDataAccessor<CompoundTag> HELD_ENTITY = SynchedEntityData.m_135353_(Player.class, EntityDataSerializers.f_135042_);
    @Unique
    private Entity displayEntity;

    protected PlayerMixin(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    @Inject(method = "m_8097_", at = @At("TAIL"))
    private void defineHeldEntity(CallbackInfo ci) {
        // The entry is defined with an empty tag, so every read before a pick-up sees an empty
        // slot.
        this.f_19804_.m_135372_(HELD_ENTITY, new CompoundTag());
    }

    @Inject(method = "m_7380_", at = @At("TAIL"))
    private void saveHeldEntity(CompoundTag tag, CallbackInfo ci) {
        tag.m_128365_("HeldEntity", this.getHeldEntity());
    }

    @Inject(method = "m_7378_", at = @At("TAIL"))
    private void loadHeldEntity(CompoundTag tag, CallbackInfo ci) {
        this.f_19804_.m_135381_(HELD_ENTITY, tag.m_128469_("HeldEntity"));
    }

    @Override
    public boolean setHeldEntity(CompoundTag tag) {
        // When the slot is already filled, the held tag is kept and false is returned, so a second
        // mob cannot overwrite the first and the caller leaves that mob in the level.
        boolean empty = this.getHeldEntity().m_128456_();
        if (empty)
            this.f_19804_.m_135381_(HELD_ENTITY, tag);
        return empty;
    }

    @Override
    public Entity placeBackHeldEntity(Vec3 targetVec) {
        // If no entity can be made from the tag, nothing is spawned, the slot is kept, and null is
        // returned for the caller to treat as not handled.
        Entity entity = EntityType.m_20642_(this.getHeldEntity(), this.f_19853_).orElse(null);
        if (entity != null) {
            entity.m_146884_(targetVec);
            this.f_19853_.m_7967_(entity);
            // The slot is cleared only after the entity has been added, so a failed rebuild never
            // loses the stored mob.
            this.f_19804_.m_135381_(HELD_ENTITY, new CompoundTag());
        }
        return entity;
    }

    @Override
    public CompoundTag getHeldEntity() {
        return this.f_19804_.m_135370_(HELD_ENTITY);
    }

    @Override
    public Entity getCreateOrRemoveHeldEntity() {
        CompoundTag tag = this.getHeldEntity();
        if (tag.m_128456_())
            this.displayEntity = null;
        else if (this.displayEntity == null)
            this.displayEntity = EntityType.m_20642_(tag, this.f_19853_).orElse(null);
        return this.displayEntity;
    }
}
