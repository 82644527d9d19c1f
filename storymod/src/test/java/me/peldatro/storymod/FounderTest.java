/*
 * Tests the Founder's server behavior through the entity event ids it broadcasts, which the
 * helpers read from the level's recorded broadcasts. The client test maps ids 4 to 10 onto aggro,
 * attack 1, attack 2, boost forward, egg throw, boost backward and boost upward. sends ticks until
 * a new event with one of the given ids appears or a tick limit runs out. fighting spawns a
 * Founder and a player at the given x and waits up to 40 ticks for event 4. Other cases cover egg
 * throws capped by tagged mobs, the distance window for boosts, delayed melee hits, jumping back,
 * slow falling, calming golems, and save and load.
 */
package me.peldatro.storymod;

import static me.peldatro.storymod.init.StoryModEntityTypes.*;
import static me.peldatro.storymod.init.StoryModMemoryTypes.*;
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.*;

import me.peldatro.storymod.client.animation.FounderAnimation;
import me.peldatro.storymod.client.model.FounderModel;
import me.peldatro.storymod.entity.*;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.schedule.Activity;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import org.junit.jupiter.api.Test;

class FounderTest {
    private static List<Byte> events(Founder f) {
        return f.f_19853_.entityEvents.stream().filter(b -> b.entity() == f).map(Level.Broadcast::id).toList();
    }

    private static int count(Founder f, int... ids) {
        // Events are stored as bytes, so each int id is cast before counting. The counts of all
        // given ids are added together.
        return Arrays.stream(ids).map(id -> Collections.frequency(events(f), (byte) id)).sum();
    }

    private static void tick(Founder f, int n) {
        TestWorld.tick((ServerLevel) f.f_19853_, n);
    }

    private static boolean sends(Founder f, int max, int... ids) {
        int n = count(f, ids);
        // Ticks one at a time and stops as soon as the count changes, at most max ticks. For
        // example, sends(f, 40, 4) is false only if no event 4 arrives within 40 ticks.
        for (int i = 0; i < max && count(f, ids) == n; i++) tick(f, 1);
        return count(f, ids) > n;
    }

    private static Founder founder(ServerLevel level, double y) {
        return TestWorld.spawn(level, FOUNDER.get(), 0, y, 0);
    }

    private static Founder fighting(double x) {
        ServerLevel level = TestWorld.level();
        Founder f = founder(level, 64);
        TestWorld.player(level, x, 64, 0);
        // Event 4 starts the aggro animation, so a fighting Founder has turned hostile before any
        // test goes on.
        assertTrue(sends(f, 40, 4));
        return f;
    }

    @Test
    void targetsSurvivalPlayerAndFights() {
        Founder f = fighting(3);
        // The target is the level's first player, the activity is f_37988_, and both cooldowns
        // read 80 right after aggro.
        assertSame(f.f_19853_.m_6907_().get(0), f.m_5448_());
        assertEquals(Activity.f_37988_, f.m_6274_().m_21968_().orElseThrow());
        assertEquals(80, f.m_6274_().m_21952_(BOOST_COOLDOWN.get()).orElseThrow());
        assertEquals(80, f.m_6274_().m_21952_(THROW_EGGS_COOLDOWN.get()).orElseThrow());
        ServerLevel level = TestWorld.level();
        Founder calm = founder(level, 64);
        // A player at the same distance but in creative mode draws no event 4 within 40 ticks.
        TestWorld.player(level, 3, 64, 0).m_143403_(GameType.CREATIVE);
        assertFalse(sends(calm, 40, 4));
    }

    @Test
    void throwsEggsWhoseMobsTargetPlayerUntilThreeNear() {
        Founder f = fighting(3);
        LivingEntity player = f.m_5448_();
        // An egg throw (event 8) comes within 90 ticks. Mobs tagged SpawnedByMob within 40 blocks
        // are then gathered for up to 80 ticks until there are three.
        assertTrue(sends(f, 90, 8));
        List<Mob> tagged = List.of();
        for (int i = 0; i < 80 && tagged.size() < 3; i++) {
            tick(f, 1);
            tagged = f.f_19853_.m_6443_(Mob.class, f.m_20191_().m_82400_(40), m -> m.m_19880_().contains("SpawnedByMob"));
        }
        assertEquals(3, tagged.size());
        tagged.forEach(m -> assertSame(player, m.m_5448_()));
        // Three near: no throw even without cooldown; two: it throws.
        f.m_6274_().m_21936_(THROW_EGGS_COOLDOWN.get());
        assertFalse(sends(f, 30, 8));
        // Removing one tagged mob brings the count down to two.
        tagged.get(0).m_146870_();
        f.m_6274_().m_21936_(THROW_EGGS_COOLDOWN.get());
        assertTrue(sends(f, 30, 8));
    }

    @Test
    void boostsAtTargetBetween5And16() {
        // Of the distances 4, 10 and 17, only 10 brings a forward boost (event 7) within 5 ticks.
        // At 17 the egg cooldown is cleared too, yet no egg throw is counted at any distance.
        for (double x : new double[] {4, 10, 17}) {
            Founder f = fighting(x);
            f.m_6274_().m_21936_(BOOST_COOLDOWN.get());
            if (x > 16) f.m_6274_().m_21936_(THROW_EGGS_COOLDOWN.get());
            assertEquals(x == 10, sends(f, 5, 7));
            assertEquals(0, count(f, 8));
        }
    }

    @Test
    void meleeHitLandsLaterOnlyWithin8() {
        Founder f = fighting(1);
        LivingEntity player = f.m_5448_();
        for (double x : new double[] {1, 9}) {
            assertTrue(sends(f, 20, 5, 6));
            // The hit comes on the 8th or 12th tick counting the swing's own.
            int delay = events(f).get(events(f).size() - 1) == 5 ? 8 : 12;
            player.m_6034_(x, 64, 0);
            float health = player.m_21223_();
            // The swing's own tick counts as one, so delay - 2 more ticks must leave health
            // unchanged. The next tick is the hit. At x 1 the hit lands, and at x 9, beyond 8, it
            // does not.
            tick(f, delay - 2);
            assertEquals(health, player.m_21223_());
            tick(f, 1);
            assertEquals(x < 8, player.m_21223_() < health);
        }
    }

    @Test
    void jumpsBackWhenHitByTarget() {
        Founder f = fighting(3);
        // Damage from m_269264_ causes no jump. Two hits by the target produce a single event 9
        // after the earlier 4.
        f.m_6469_(f.m_269291_().m_269264_(), 1.0F);
        var hit = f.m_269291_().m_269075_((ServerPlayer) f.m_5448_());
        f.m_6469_(hit, 2.0F);
        f.m_6469_(hit, 3.0F);
        assertEquals(List.of((byte) 4, (byte) 9), events(f));
        tick(f, 9);
        assertEquals(0.0, f.m_20184_().m_82553_());
        tick(f, 1);
        // Motion stays zero for 9 ticks. On the 10th it is (-3, 1, 0) scaled to length 2, about
        // (-1.897, 0.632, 0): away from the player at x 3 and upward.
        assertEquals(0.0, f.m_20184_().m_82554_(new Vec3(-3, 1, 0).m_82541_().m_82490_(2.0)), 1e-9);
    }

    @Test
    void fallsSlowlyAndBoostsUpward() {
        ServerLevel level = TestWorld.level();
        Founder f = founder(level, 80);
        f.f_19789_ = 10;
        tick(f, 5);
        // With f_19789_ at 10 and the Founder in the air at y 80, the gravity attribute reads
        // 0.005 and no upward boost (event 10) has fired.
        assertEquals(0.005, f.m_21133_(ForgeMod.ENTITY_GRAVITY.get()), 1e-9);
        assertEquals(0, count(f, 10));
        CompoundTag saved = f.m_20240_(new CompoundTag());
        // A layer of blocks at y 85 over x 1 to 24 and z -24 to 24 brings event 10 within 20
        // ticks. Back at y 70 the gravity returns to 0.08 after one tick.
        BlockPos.m_121940_(new BlockPos(1, 85, -24), new BlockPos(24, 85, 24)).forEach(p -> level.m_7731_(p, Blocks.f_50440_.m_49966_(), 3));
        assertTrue(sends(f, 20, 10));
        f.m_6034_(0, 70, 0);
        tick(f, 1);
        assertEquals(0.08, f.m_21133_(ForgeMod.ENTITY_GRAVITY.get()), 1e-9);
        // Loaded after a restart, which draws any saved modifier's id anew: it falls slowly once, then lands.
        saved.m_128437_("Attributes", 10).forEach(a -> ((CompoundTag) a).m_128437_("Modifiers", 10).forEach(m -> ((CompoundTag) m).m_128362_("UUID", UUID.randomUUID())));
        Founder loaded = FOUNDER.get().m_20615_(level);
        loaded.m_20258_(saved);
        // The loaded Founder is placed at y 80. It still falls at 0.005 and returns to 0.08 at y
        // 70, so the slow-fall modifier is found and removed even with new ids.
        tick(TestWorld.spawn(level, loaded, 0, 80, 0), 1);
        assertEquals(0.005, loaded.m_21133_(ForgeMod.ENTITY_GRAVITY.get()), 1e-9);
        loaded.m_6034_(0, 70, 0);
        tick(loaded, 1);
        assertEquals(0.08, loaded.m_21133_(ForgeMod.ENTITY_GRAVITY.get()), 1e-9);
    }

    @Test
    void deathCalmsGolemsWithin30() {
        ServerLevel level = TestWorld.level();
        Founder f = founder(level, 64);
        ServerPlayer player = TestWorld.player(level, 3, 64, 0);
        // Both golems target the player. The 1000 damage to the Founder clears the target of only
        // the golem at x 20, within 30, and not the one at 40.
        QuartzGolem near = TestWorld.spawn(level, QUARTZ_GOLEM.get(), 20, 64, 0), far = TestWorld.spawn(level, QUARTZ_GOLEM.get(), 40, 64, 0);
        near.m_6710_(player);
        far.m_6710_(player);
        f.m_6469_(f.m_269291_().m_269264_(), 1000.0F);
        assertNull(near.m_5448_());
        assertSame(player, far.m_5448_());
    }

    @Test
    void angerAndCountersSaveAndLoad() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level, 100, 64, 0);
        Founder f = FOUNDER.get().m_20615_(level), loaded = FOUNDER.get().m_20615_(level);
        f.m_7870_(45);
        f.m_6925_(player.m_20148_());
        f.onBoost();
        f.onThrowEggs();
        // Anger 45, the anger target's UUID, and the boost and egg-throw flags set by onBoost and
        // onThrowEggs all survive a save and load round-trip.
        loaded.m_20258_(f.m_20240_(new CompoundTag()));
        assertEquals(45, loaded.m_6784_());
        assertEquals(player.m_20148_(), loaded.m_6120_());
        assertTrue(loaded.isBoosting() && loaded.isThrowingEggs());
        // The saved target is taken up again though out of follow range.
        TestWorld.spawn(level, loaded, 0, 64, 0);
        tick(loaded, 1);
        assertSame(player, loaded.m_5448_());
    }

    @Test
    void eversourceAttackerBecomesTarget() {
        ServerLevel level = TestWorld.level();
        Founder f = founder(level, 64);
        LivingEntity e = TestWorld.spawn(level, EVERSOURCE.get(), 2, 64, 0);
        ServerPlayer player = TestWorld.player(level, 100, 64, 0);
        // The player at x 100 is too far to cause aggro. Once the player damages the Eversource,
        // the Founder turns hostile within 40 ticks and targets that player.
        assertFalse(sends(f, 40, 4));
        e.m_6469_(f.m_269291_().m_269075_(player), 1.0F);
        assertTrue(sends(f, 40, 4));
        assertSame(player, f.m_5448_());
    }

    @Test
    void clientEventsStartAnimationsAndModelAppliesAll() throws Exception {
        TestWorld.boot();
        Founder f = FOUNDER.get().m_20615_(new ClientLevel());
        List<AnimationState> states = List.of(f.aggroAnim, f.attack1Anim, f.attack2Anim, f.boostForwardAnim, f.eggThrowAnim, f.boostBackwardAnim, f.boostUpwardAnim);
        for (int i = 0; i < states.size(); i++) {
            f.m_7822_((byte) (i + 4));
            // After each id i + 4 is handled, m_216984_ is true only for the state at the same
            // index.
            for (int j = 0; j < states.size(); j++) assertEquals(i == j, states.get(j).m_216984_());
        }
        FounderModel model = new FounderModel(FounderModel.createLayerDefinition().m_171564_());
        for (Field field : FounderAnimation.class.getFields()) {
            ((AnimationDefinition) field.get(null)).boneAnimations().keySet().forEach(bone -> assertTrue(model.m_233393_(bone).isPresent(), bone));
        }
        List.of(f.idleAnim, f.walkAnim, f.fallAnim, f.aggroIdleAnim, f.aggroWalkAnim).forEach(s -> s.m_216977_(0));
        states.forEach(s -> s.m_216977_(0));
        // All twelve states are started at time 0 and the model is set up at 9, so every animation
        // is applied at once without throwing.
        model.m_6973_(f, 0, 0, 9, 0, 0);
    }
}
