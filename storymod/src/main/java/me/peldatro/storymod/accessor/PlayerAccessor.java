/*
 * Declares methods that a player implementation provides for holding an entity as a CompoundTag
 * and placing it back at a Vec3.
 */
package me.peldatro.storymod.accessor;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public interface PlayerAccessor {
    boolean setHeldEntity(CompoundTag tag);

    @Nullable Entity placeBackHeldEntity(Vec3 targetVec);

    CompoundTag getHeldEntity();

    @Nullable Entity getCreateOrRemoveHeldEntity();
}
