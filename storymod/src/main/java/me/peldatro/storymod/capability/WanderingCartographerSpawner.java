/*
 * A per-level countdown that occasionally spawns a WanderingCartographer with up to two llamas
 * near a player of the level. tick counts spawnDelay down from 24000 while the checked game rule
 * is on. At zero, tick resets the delay, rolls against spawnChance and raises that chance by 25
 * for the next roll, passing limits 25 and 75 to Mth.m_14045_. A spawn reported as successful sets
 * the chance back to 25. read and write persist both counters so the countdown carries over across
 * saves.
 */
package me.peldatro.storymod.capability;

import javax.annotation.Nullable;

import me.peldatro.storymod.entity.WanderingCartographer;
import me.peldatro.storymod.init.StoryModEntityTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BiomeTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.entity.ai.village.poi.PoiTypes;
import net.minecraft.world.entity.animal.horse.TraderLlama;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.NaturalSpawner;
import net.minecraft.world.level.levelgen.Heightmap;

import nonamecrackers2.crackerslib.capability.TagSerializable;

public class WanderingCartographerSpawner implements TagSerializable {
    private final ServerLevel level;
    private final RandomSource random = RandomSource.m_216327_();
    private int spawnDelay;
    private int spawnChance;

    public WanderingCartographerSpawner(ServerLevel level) {
        this.level = level;
        this.spawnDelay = 24000;
        this.spawnChance = 25;
    }

    public void tick() {
        if (this.level.m_46469_().m_46207_(GameRules.f_46125_) && this.spawnDelay > 0) {
            this.spawnDelay--;
            if (this.spawnDelay == 0) {
                // The roll uses the chance from before the increase. Starting at 25, the first
                // roll compares against 25 while 50 is stored for the next one.
                int chance = this.spawnChance;
                this.spawnChance = Mth.m_14045_(this.spawnChance + 25, 25, 75);
                this.spawnDelay = 24000;
                if (this.random.m_188503_(100) <= chance && this.spawn()) {
                    this.spawnChance = 25;
                }
            }
        }
    }

    private boolean spawn() {
        ServerPlayer player = this.level.m_8890_();
        // With no player, spawn returns true, so tick resets the chance to 25 even though nothing
        // spawned.
        if (player == null) {
            return true;
        } else if (this.random.m_188503_(10) != 0) {
            return false;
        } else {
            BlockPos playerPos = player.m_20183_();
            int checkRange = 48;
            // Searches within checkRange 48 of the player for a point of interest of the tested
            // type and falls back to the player's own position. This anchor, not spawnPos, is what
            // the cartographer is given afterwards.
            BlockPos pos = this.level.m_8904_().m_27186_(holder -> holder.m_203565_(PoiTypes.f_218061_), blockPos -> true,
                    playerPos, checkRange, PoiManager.Occupancy.ANY).orElse(playerPos);
            BlockPos spawnPos = this.findSpawnPositionNear(this.level, pos, checkRange);
            if (spawnPos != null && this.hasEnoughSpace(this.level, spawnPos)) {
                if (this.level.m_204166_(spawnPos).m_203656_(BiomeTags.f_215807_)) {
                    return false;
                }
                WanderingCartographer entity = StoryModEntityTypes.WANDERING_CARTOGRAPHER.get().m_262496_(this.level, spawnPos, MobSpawnType.EVENT);
                if (entity != null) {
                    // The two llama attempts search within radius 4 of the cartographer. Each may
                    // find no spot without changing the true result.
                    for(int i = 0; i < 2; ++i) {
                        this.tryToSpawnLlamaFor(entity, 4);
                    }
                    entity.m_35891_(48000);
                    entity.m_35883_(pos);
                    entity.m_21446_(pos, 16);
                    return true;
                }
            }
            return false;
        }
    }

    @Nullable
    private BlockPos findSpawnPositionNear(LevelReader level, BlockPos pos, int radius) {
        BlockPos spawnPos = null;
        for(int i = 0; i < 10; ++i) {
            int x = pos.m_123341_() + random.m_188503_(radius * 2) - radius;
            int z = pos.m_123343_() + random.m_188503_(radius * 2) - radius;
            int y = level.m_6924_(Heightmap.Types.WORLD_SURFACE, x, z);
            BlockPos candidate = new BlockPos(x, y, z);
            if (NaturalSpawner.m_47051_(SpawnPlacements.Type.ON_GROUND, level, candidate, StoryModEntityTypes.WANDERING_CARTOGRAPHER.get())) {
                spawnPos = candidate;
                break;
            }
        }
        return spawnPos;
    }

    private boolean hasEnoughSpace(BlockGetter level, BlockPos pos) {
        // Walks the box from pos to pos offset by (1, 2, 1) and returns false at the first block
        // whose shape test fails.
        for(BlockPos blockPos : BlockPos.m_121940_(pos, pos.m_7918_(1, 2, 1))) {
            if (!level.m_8055_(blockPos).m_60812_(level, blockPos).m_83281_()) {
                return false;
            }
        }
        return true;
    }

    private void tryToSpawnLlamaFor(WanderingCartographer entity, int destRadius) {
        BlockPos spawnPos = this.findSpawnPositionNear(this.level, entity.m_20183_(), destRadius);
        if (spawnPos != null) {
            TraderLlama llama = StoryModEntityTypes.CARTOGRAPHER_LLAMA.get().m_262496_(this.level, spawnPos, MobSpawnType.EVENT);
            if (llama != null) {
                llama.m_21463_(entity, true);
            }
        }
    }

    @Override
    public void read(CompoundTag tag) {
        this.spawnDelay = tag.m_128451_("SpawnDelay");
        this.spawnChance = tag.m_128451_("SpawnChance");
        // tick never counts down from 0, so a stored delay of 0 is replaced with a fresh 24000.
        if (this.spawnDelay == 0) {
            this.spawnDelay = 24000;
        }
    }

    @Override
    public void write(CompoundTag tag) {
        tag.m_128405_("SpawnDelay", this.spawnDelay);
        tag.m_128405_("SpawnChance", this.spawnChance);
    }
}
