/*
 * Checks the icy spider feature: a spider kept in a placed block starts shaking on its 140th tick,
 * keeps that state through a save and reload, and is replaced by an IcySpider after 440 ticks in
 * total. Other tests cover the reset when the spider leaves, the config switch, the icy spider's
 * hit effect, its spawn rule and its sounds. Shaking is read through the SpiderAccessor cast, and
 * the config flag changed in one test is put back in a finally block so later tests see it on.
 */
package me.peldatro.storymod;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import me.peldatro.storymod.accessor.SpiderAccessor;
import me.peldatro.storymod.config.StoryModConfig;
import me.peldatro.storymod.entity.IcySpider;
import me.peldatro.storymod.init.StoryModEntityTypes;
import me.peldatro.storymod.init.StoryModSoundEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class IcySpiderTest {
    /**
     * Spans x and z from -99 to 99 and y from 0 to 99, which covers the whole 49 by 49 floor built
     * by TestWorld.level().
     */
    static final AABB ALL = new AABB(-99, 0, -99, 99, 99, 99);

    /**
     * Sets the block at (x, 64, 0) with flag 3, then spawns a Spider at that block's centre, x +
     * 0.5 and z 0.5, so the spider stands in the placed block.
     */
    static Spider inSnow(ServerLevel level, int x) {
        level.m_7731_(new BlockPos(x, 64, 0), Blocks.f_152499_.m_49966_(), 3);
        return TestWorld.spawn(level, EntityType.f_20479_, x + 0.5, 64, 0.5);
    }

    static boolean shakes(Spider s) {
        return ((SpiderAccessor) s).isShaking();
    }

    /**
     * Renders the spider once into a new buffer source and returns the vertex text of the first
     * buffer, so two calls can be compared to see whether the model changed between them.
     */
    static String render(Spider s) {
        MultiBufferSource.BufferSource buffer = new MultiBufferSource.BufferSource();
        Minecraft.m_91087_().m_91290_().m_114384_(s, 0, 0, 0, 0, 1, new PoseStack(), buffer, 0);
        return buffer.buffers.values().iterator().next().vertices.toString();
    }

    @Test
    void spiderInPowderSnowShakesThenTurnsIcy() {
        ServerLevel level = TestWorld.level();
        Spider spider = inSnow(level, 0);
        spider.m_6593_(Component.m_237113_("Bob"));
        // Taken before any tick, to compare against a render made once shaking has begun.
        String still = render(spider);
        // 139 ticks is one short of the threshold: shaking must still be off here and must switch
        // on with the single tick after it.
        TestWorld.tick(level, 139);
        assertFalse(shakes(spider));
        TestWorld.tick(level, 1);
        assertTrue(shakes(spider));
        assertNotEquals(still, render(spider));
        // After 60 more ticks (200 in all), the spider is copied into a new Spider from its saved
        // tag, and the copy must report shaking before it is even added to the level, so the flag
        // travels in the tag.
        TestWorld.tick(level, 60);
        Spider loaded = EntityType.f_20479_.m_20615_(level);
        loaded.m_20258_(spider.m_20240_(new CompoundTag()));
        // The original is discarded so that only the copy can turn.
        spider.m_146870_();
        assertTrue(shakes(loaded));
        level.m_7967_(loaded);
        // The copy needs 240 more ticks to be removed, 239 leaving it in place, which makes 440
        // ticks in the block across both spiders.
        TestWorld.tick(level, 239);
        assertFalse(loaded.m_213877_());
        TestWorld.tick(level, 1);
        assertTrue(loaded.m_213877_());
        // The replacement must stand exactly where the copy was, at distance 0, and keep the
        // custom name given to the first spider.
        IcySpider icy = level.m_45976_(IcySpider.class, ALL).get(0);
        assertEquals(0, icy.m_20280_(loaded));
        assertEquals("Bob", icy.m_7755_().getString());
    }

    @Test
    void noChangeOutOfSnowOrWithSettingOff() {
        ServerLevel level = TestWorld.level();
        Spider leaving = inSnow(level, 0);
        // 430 ticks stays under the 440 that turns a spider; one tick at x -5.5 clears shaking,
        // and after moving back 139 ticks still show none, so leaving restarts the count instead
        // of pausing it.
        TestWorld.tick(level, 430);
        leaving.m_6034_(-5.5, 64, 0.5);
        TestWorld.tick(level, 1);
        assertFalse(shakes(leaving));
        leaving.m_6034_(0.5, 64, 0.5);
        TestWorld.tick(level, 139);
        assertFalse(shakes(leaving));
        // With the setting off, 500 ticks bring neither shaking nor removal.
        StoryModConfig.COMMON.spiderToIcySpider.set(false);
        try {
            Spider off = inSnow(level, 10);
            TestWorld.tick(level, 500);
            assertFalse(shakes(off) || off.m_213877_());
        } finally {
            StoryModConfig.COMMON.spiderToIcySpider.set(true);
        }
        // No IcySpider exists anywhere at the end, which covers both spiders.
        assertTrue(level.m_45976_(IcySpider.class, ALL).isEmpty());
    }

    @Test
    void icySpiderHitSlowsZombieOnlyWhenItLands() {
        ServerLevel level = TestWorld.level();
        IcySpider icy = TestWorld.spawn(level, StoryModEntityTypes.ICY_SPIDER.get(), 0, 64, 0);
        Zombie hit = TestWorld.spawn(level, EntityType.f_20501_, 1, 64, 0), guarded = TestWorld.spawn(level, EntityType.f_20501_, -1, 64, 0);
        // Only this zombie gets m_20331_(true) before both are attacked, and only it must end up
        // without the effect.
        guarded.m_20331_(true);
        icy.m_7327_(hit);
        icy.m_7327_(guarded);
        // The two values read from the effect instance are joined into one string so both are
        // checked at once: 450 and 3.
        assertEquals("450 3", hit.m_21124_(MobEffects.f_19597_).m_19557_() + " " + hit.m_21124_(MobEffects.f_19597_).m_19564_());
        assertFalse(guarded.m_21023_(MobEffects.f_19597_));
    }

    @Test
    void spawnRuleAndSounds() {
        ServerLevel level = TestWorld.level();
        BlockPos pos = new BlockPos(0, 64, 0);
        // Each of the ten blocks is placed under the spawn position in turn; the rule must accept
        // every one of them except the last.
        for (Block b : new Block[] {Blocks.f_49993_, Blocks.f_50126_, Blocks.f_50568_, Blocks.f_50449_, Blocks.f_50354_, Blocks.f_50125_, Blocks.f_50127_, Blocks.f_50493_, Blocks.f_50440_, Blocks.f_50069_}) {
            level.m_7731_(pos.m_7495_(), b.m_49966_(), 3);
            assertEquals(b != Blocks.f_50069_, SpawnPlacements.m_217074_(StoryModEntityTypes.ICY_SPIDER.get(), level, MobSpawnType.NATURAL, pos, level.f_46441_));
        }
        IcySpider icy = TestWorld.spawn(level, StoryModEntityTypes.ICY_SPIDER.get(), 0, 64, 0);
        icy.m_8032_();
        icy.m_6469_(icy.m_269291_().m_269264_(), 1);
        icy.m_6469_(icy.m_269291_().m_269264_(), 99);
        // An ambient call, a hit of 1 and a hit of 99 must give exactly three sounds in this
        // order, the 99 hit ending in the death sound instead of the hurt sound.
        assertEquals(List.of(StoryModSoundEvents.ICY_SPIDER_AMBIENT.get(), StoryModSoundEvents.ICY_SPIDER_HURT.get(), StoryModSoundEvents.ICY_SPIDER_DEATH.get()),
                level.sounds.stream().map(s -> s.sound()).toList());
    }
}
