/*
 * Test setup helpers: every level() call boots the game before building a floor, spawn and player
 * place an entity before adding it to the level, and tick steps a level one tick at a time.
 */
package me.peldatro.storymod;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.loading.GameBoot;

/** Boots the mod once, as the example does, and makes levels, players and mobs for the tests. */
public final class TestWorld {
    private TestWorld() {
    }

    public static void boot() {
        // Passes a step callback that does nothing; level() calls this on every use.
        GameBoot.boot(StoryMod.class, step -> { });
    }

    /** A fresh server level with a grass floor at y 63 from -24 to 24. */
    public static ServerLevel level() {
        boot();
        ServerLevel level = new ServerLevel();
        // The two corners give a 49 by 49 square, x and z each from -24 to 24 inclusive, all at y
        // 63.
        for (BlockPos pos : BlockPos.m_121940_(new BlockPos(-24, 63, -24), new BlockPos(24, 63, 24))) {
            level.m_7731_(pos, Blocks.f_50440_.m_49966_(), 3);
        }
        return level;
    }

    public static ServerPlayer player(ServerLevel level, double x, double y, double z) {
        return spawn(level, new ServerPlayer(level), x, y, z);
    }

    public static <T extends Entity> T spawn(ServerLevel level, EntityType<T> type, double x, double y, double z) {
        return spawn(level, type.m_20615_(level), x, y, z);
    }

    public static <T extends Entity> T spawn(ServerLevel level, T entity, double x, double y, double z) {
        // The position is set before the entity is added, so it enters the level where it is meant
        // to be.
        entity.m_6034_(x, y, z);
        level.m_7967_(entity);
        return entity;
    }

    public static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            // One level tick per pass; a count of 0 or less runs none.
            level.m_8793_(() -> true);
        }
    }
}
