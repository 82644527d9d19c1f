/*
 * Gives each server level one WanderingCartographerSpawner as a Forge capability. register
 * declares the type. attachLevelCapabilities wraps a new spawner for the level in a
 * SpawnerProvider and ties the provider's optional to the level's lifetime. The provider answers
 * capability lookups and round-trips the spawner's state through a compound tag when the level is
 * saved and loaded.
 */
package me.peldatro.storymod.init;

import javax.annotation.Nullable;

import me.peldatro.storymod.StoryMod;
import me.peldatro.storymod.capability.WanderingCartographerSpawner;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

import org.jetbrains.annotations.NotNull;

public class StoryModCapabilities {
    /**
     * Forge fills this in once the type is registered; the anonymous token's type argument selects
     * the capability.
     */
    public static final Capability<WanderingCartographerSpawner> WANDERING_CARTOGRAPHER_SPAWNER = CapabilityManager.get(new CapabilityToken<>(){});

    public static void register(RegisterCapabilitiesEvent event) {
        event.register(WanderingCartographerSpawner.class);
    }

    // Only server levels get a spawner; client levels never spawn anything.
    public static void attachLevelCapabilities(AttachCapabilitiesEvent<Level> event) {
        if (event.getObject() instanceof ServerLevel level) {
            SpawnerProvider provider = new SpawnerProvider(new WanderingCartographerSpawner(level));
            event.addCapability(StoryMod.id("wandering_cartographer_spawner"), provider);
            // The listener invalidates the optional when the level's capabilities are dropped, so
            // holders of it stop reaching a spawner for a level that is gone.
            event.addListener(provider.optional::invalidate);
        }
    }

    /**
     * Hands out one level's spawner and saves it with the level through its TagSerializable
     * write and read.
     */
    private static class SpawnerProvider implements ICapabilitySerializable<CompoundTag> {
        private final WanderingCartographerSpawner spawner;
        private final LazyOptional<WanderingCartographerSpawner> optional;

        private SpawnerProvider(WanderingCartographerSpawner spawner) {
            this.spawner = spawner;
            // Built once and shared by every lookup, so invalidating it reaches all holders.
            this.optional = LazyOptional.of(() -> spawner);
        }

        @NotNull
        @Override
        public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
            // Any capability other than the spawner gets an empty optional, and the side is
            // ignored.
            return WANDERING_CARTOGRAPHER_SPAWNER.orEmpty(cap, this.optional);
        }

        @Override
        public CompoundTag serializeNBT() {
            // The spawner writes into a fresh tag, and deserializeNBT hands a tag of the same
            // shape back to read.
            CompoundTag tag = new CompoundTag();
            this.spawner.write(tag);
            return tag;
        }

        @Override
        public void deserializeNBT(CompoundTag tag) {
            this.spawner.read(tag);
        }
    }
}
