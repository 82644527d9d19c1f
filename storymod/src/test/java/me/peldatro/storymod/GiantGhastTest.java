/*
 * Tests for the Giant Ghast: a boss bar that tracks viewers, health and name; the saved
 * ExplosionPower; volleys of eight fireballs at fixed heights, 60 ticks apart after a 9-tick
 * wind-up; holding fire beyond 64 blocks; damage from a fireball a player sends back; and
 * rendering. ghast spawns one at (0, 70, 0) with its random seeded to 2, so the shots repeat from
 * run to run. step moves the player beside the ghast, ticks once, then collects and removes the
 * fireballs within 9 blocks, so each call sees only the shots from that tick.
 */
package me.peldatro.storymod;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import java.util.stream.*;
import me.peldatro.storymod.entity.GiantGhast;
import static me.peldatro.storymod.init.StoryModEntityTypes.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.projectile.LargeFireball;
import org.junit.jupiter.api.Test;

class GiantGhastTest {
    private static GiantGhast ghast(ServerLevel level) {
        var g = TestWorld.spawn(level, GIANT_GHAST.get().m_20615_(level), 0, 70, 0);
        g.m_217043_().random().setSeed(2);
        return g;
    }

    // One tick with the player kept dx beside the ghast: the fireballs shot, as spawned.
    private static List<LargeFireball> step(ServerLevel level, GiantGhast g, ServerPlayer p, double dx) {
        p.m_6034_(g.m_20185_() + dx, g.m_20186_(), g.m_20189_());
        TestWorld.tick(level, 1);
        var l = level.m_45976_(LargeFireball.class, g.m_20191_().m_82400_(9));
        // Removing the fireballs keeps them from being counted again on the next tick or from
        // reaching the player.
        l.forEach(Entity::m_146870_);
        return l;
    }

    @Test
    void bossBarShowsNameAndHealthToViewersAndLoadKeepsNameAndExplosionPower() throws Exception {
        var level = TestWorld.level();
        var early = TestWorld.player(level, 0, 64, 0);
        var ghast = ghast(level);
        var late = TestWorld.player(level, 5, 64, 0);
        var f = GiantGhast.class.getDeclaredField("bossInfo");
        f.setAccessible(true);
        var bar = (ServerBossEvent) f.get(ghast);
        // Players added before and after the ghast spawned are both viewers, in the order they
        // joined.
        assertEquals(List.of(early, late), List.copyOf(bar.m_8324_()));
        ghast.m_6469_(ghast.m_269291_().m_269075_(early), 5);
        early.m_146870_();
        TestWorld.tick(level, 1);
        // Losing 5 of 20 health leaves progress at 15 / 20 = 0.75, and the removed player drops
        // off the bar.
        assertEquals(0.75F, bar.m_142717_());
        assertEquals(List.of(late), List.copyOf(bar.m_8324_()));
        ghast.m_6593_(Component.m_237113_("Ghastly"));
        assertEquals("Ghastly", bar.m_18861_().getString());
        var tag = new CompoundTag();
        ghast.m_20223_(tag);
        assertEquals(2, tag.m_128451_("ExplosionPower"));
        // A tag with ExplosionPower changed to 5 loads with 5 and keeps the name. A fresh ghast
        // given an empty compound through m_7378_ keeps strength 2.
        tag.m_128405_("ExplosionPower", 5);
        var loaded = (GiantGhast) EntityType.m_20642_(tag, level).orElseThrow();
        assertEquals("Ghastly", ((ServerBossEvent) f.get(loaded)).m_18861_().getString());
        assertEquals(5, loaded.m_20240_(new CompoundTag()).m_128451_("ExplosionPower"));
        ghast = ghast(level);
        ghast.m_7378_(new CompoundTag());
        assertEquals(2, ghast.getFireballStrength());
    }

    @Test
    void firesClusterAndBarrageEvery60TicksAfterAWindUp() {
        var level = TestWorld.level();
        var ghast = ghast(level);
        var player = TestWorld.player(level, 6, 70, 0);
        // Cluster: height / n + 0.5 for n 1 to 7; barrage: mid-height + 0.5.
        double[] heights = DoubleStream.concat(IntStream.rangeClosed(1, 7).mapToDouble(n -> 4F / n + 0.5), DoubleStream.of(2.5)).sorted().toArray();
        List<Integer> volleys = new ArrayList<>(), windUp = new ArrayList<>();
        for (int t = 0; volleys.size() < 3 && t < 300; t++) {
            var shots = step(level, ghast, player, 6);
            // Ticks on which isAttacking is true are recorded. They must be exactly the nine ticks
            // before each volley, x - 9 to x - 1, and never the volley tick itself.
            if (ghast.isAttacking()) windUp.add(t);
            if (shots.isEmpty()) continue;
            volleys.add(t);
            assertArrayEquals(heights, shots.stream().mapToDouble(b -> b.m_20186_() - ghast.f_19855_).sorted().toArray(), 1e-6);
        }
        int v = volleys.get(0);
        // The three volleys come exactly 60 ticks apart.
        assertEquals(List.of(v, v + 60, v + 120), volleys);
        assertEquals(volleys.stream().flatMap(x -> IntStream.range(x - 9, x).boxed()).toList(), windUp);
    }

    @Test
    void holdsFireBeyond64AndSomeVolleyDropsTheTarget() {
        var level = TestWorld.level();
        var ghast = ghast(level);
        var player = TestWorld.player(level, 65, 70, 0);
        ghast.m_6710_(player);
        // At 65 blocks, with a target set, the ghast neither shoots nor attacks for 100 ticks.
        for (int t = 0; t < 100; t++) assertTrue(step(level, ghast, player, 65).isEmpty() && !ghast.isAttacking());
        int volleys = 0;
        for (int t = 0; ghast.m_5448_() != null && t < 2000; t++) {
            // At 63 blocks it fires. Every tick without shots must keep the player as target, so
            // only a volley tick can drop it, and more than one volley comes before that.
            if (!step(level, ghast, player, 63).isEmpty()) volleys++;
            else assertSame(player, ghast.m_5448_());
        }
        assertNull(ghast.m_5448_());
        assertTrue(volleys > 1);
    }

    @Test
    void aFireballAPlayerSentBackDeals1000OtherDamageAsUsualImmunityHolds() {
        var level = TestWorld.level();
        var ghast = ghast(level);
        ghast.m_21051_(Attributes.f_22276_).m_22125_(new AttributeModifier("", 1004, AttributeModifier.Operation.ADDITION));
        // Raising max health by 1004 and setting health to 1024 leaves room for a 1000-point hit.
        // The player hits the ball back, and 10 ticks later health is 24.
        ghast.m_21153_(1024);
        var player = TestWorld.player(level, 0, 71, -10);
        var ball = TestWorld.spawn(level, new LargeFireball(level, ghast, 0, 0, -1, 1), 0, 71, -8);
        player.m_5706_(ball);
        TestWorld.tick(level, 10);
        assertEquals(24, ghast.m_21223_());

        var ds = ghast.m_269291_();
        // Three fresh ghasts start at 20 health. Player damage of 5 leaves 15, and a fireball
        // owned by a ghast deals 6, leaving 14. g[2], after m_20331_(true), refuses a fireball
        // owned by the player and stays at 20.
        GiantGhast[] g = {ghast(level), ghast(level), ghast(level)};
        g[2].m_20331_(true);
        assertTrue(g[0].m_6469_(ds.m_269075_(player), 5));
        assertTrue(g[1].m_6469_(ds.fireball(ball, ghast), 6));
        assertFalse(g[2].m_6469_(ds.fireball(ball, player), 6));
        assertEquals(List.of(15F, 14F, 20F), Stream.of(g).map(LivingEntity::m_21223_).toList());
    }

    @Test
    void drawsEachOfTheFourTheGhastLitUpWhileAttacking() {
        var level = TestWorld.level();
        // Each of the four entity types draws at least one vertex.
        for (var t : List.of(CREEDER, PRISON_ZOMBIE, RED_SLIME, GIANT_GHAST)) assertTrue(draw(TestWorld.spawn(level, t.get(), 0, 64, 0)).vertexCount() > 0);
        var ghast = ghast(level);
        for (int light : new int[] {0, 15728880}) {
            ghast.setAttacking(light > 0);
            // Every vertex in the first buffer carries light 0 while the ghast is not attacking,
            // and 15728880 while it is.
            assertTrue(draw(ghast).buffers.values().iterator().next().vertices.stream().allMatch(x -> x.light() == light));
        }
    }

    private static MultiBufferSource.BufferSource draw(Entity e) {
        var b = new MultiBufferSource.BufferSource();
        // Drawn at the origin with packed light 0, so any other light value comes from the
        // renderer itself.
        Minecraft.m_91087_().m_91290_().m_114384_(e, 0, 0, 0, 0, 1, new PoseStack(), b, 0);
        return b;
    }
}
