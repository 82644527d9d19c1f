/*
 * Tests the WanderingCartographer trader and the level capability WanderingCartographerSpawner
 * that brings it near players. The trader's six offers are checked against trade pools 1 and 2,
 * along with its ambient, trade and drink sounds. The spawner is only inspected and set through
 * its tag pair, SpawnDelay and SpawnChance, and seeded() puts a fixed random into it by reflection
 * so its rolls come out the same each run. Timing is exact: the delay counts down from 24000 and
 * the spawn happens on the tick it runs out.
 */
package me.peldatro.storymod;

import static me.peldatro.storymod.init.StoryModSoundEvents.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import me.peldatro.storymod.capability.WanderingCartographerSpawner;
import me.peldatro.storymod.entity.*;
import me.peldatro.storymod.init.*;
import me.peldatro.storymod.util.StoryModVillagerTrades;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.tags.BiomeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.village.poi.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class WanderingCartographerTest {
    @Test
    void offersFiveCommonAndOneRare() {
        var c = trader(TestWorld.level());
        // Five distinct offers must come from pool 1 and the sixth, at index 5, from pool 2.
        List<ItemStack> sold = c.m_6616_().stream().map(o -> o.m_45368_()).toList();
        assertEquals(6, sold.size());
        assertEquals(5, sold.stream().distinct().filter(results(c, 1)::contains).count());
        assertTrue(results(c, 2).contains(sold.get(5)));
    }

    @Test
    void tradeAmbientAndDrinkSounds() {
        var level = TestWorld.level();
        var c = trader(level);
        c.m_8032_();
        c.m_7189_(TestWorld.player(level, 2, 64, 0));
        c.m_8032_();
        // An ambient call, a trade with a player and a second ambient call give exactly two
        // sounds, ambient then trade.
        assertEquals(List.of(WANDERING_CARTOGRAPHER_AMBIENT.get(), WANDERING_CARTOGRAPHER_TRADE.get()), level.sounds.stream().map(s -> s.sound()).toList());
        var milk = WANDERING_CARTOGRAPHER_DRINK_MILK.get();
        var potion = WANDERING_CARTOGRAPHER_DRINK_POTION.get();
        // Each drink is put in hand and used, then 32 ticks pass; among the two drink sounds only
        // the matching one may appear, milk for the first item and potion for the second.
        for (var drink : List.of(Items.f_42455_, Items.f_42589_)) {
            level.sounds.clear();
            c.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(drink));
            c.m_6672_(InteractionHand.MAIN_HAND);
            TestWorld.tick(level, 32);
            assertEquals(List.of(drink == Items.f_42455_ ? milk : potion), level.sounds.stream().map(s -> s.sound()).filter(Set.of(milk, potion)::contains).distinct().toList());
        }
    }

    @Test
    void spawnerBringsCartographerAndLlamasNearPlayer() throws Exception {
        var level = seeded();
        // 23999 ticks leave no trader and the 24000th brings one.
        TestWorld.tick(level, 23999);
        assertEquals(List.of(), found(level));
        TestWorld.tick(level, 1);
        var c = found(level).get(0);
        // The trader lands within 48 blocks of the player at the origin on both x and z.
        assertTrue(Math.abs(c.m_20185_()) <= 48 && Math.abs(c.m_20189_()) <= 48);
        var llamas = level.m_45976_(CartographerLlama.class, new AABB(-99, 0, -99, 99, 99, 99));
        assertEquals(2, llamas.size());
        // Two llamas come with it, and each one's m_21524_() is the trader.
        llamas.forEach(l -> assertSame(c, l.m_21524_()));
        // The trader's DespawnDelay is 48000, twice the spawn delay.
        assertEquals(48000, c.m_20240_(new CompoundTag()).m_128451_("DespawnDelay"));
        assertEquals(new BlockPos(0, 64, 0), c.getWanderTarget());
        // After a spawn the delay resets to 24000 and the chance to 25.
        assertEquals(List.of(24000, 25), state(level));
    }

    @Test
    void spawnerBranches() throws Exception {
        // No ground, so rolls fail: the chance climbs and caps; with no player a roll succeeds.
        TestWorld.boot();
        var bare = new ServerLevel();
        TestWorld.player(bare, 0, 64, 0);
        // Each 24000-tick period on the level with no ground ends in a failed roll: the chance
        // rises by 25 per failure, 50 then 75, and stays at 75.
        for (int chance : new int[]{50, 75, 75, 75}) {
            TestWorld.tick(bare, 24000);
            assertEquals(List.of(24000, chance), state(bare));
        }
        // With the only player removed and delay 1, chance 100, the next tick counts as a success
        // and both values reset to 24000 and 25.
        bare.m_6907_().get(0).m_146870_();
        load(bare, 1, 100);
        TestWorld.tick(bare, 1);
        assertEquals(List.of(24000, 25), state(bare));
        // With the game rule off, 5 ticks leave the delay at 24000, so the countdown stops.
        bare.m_46469_().m_46170_(GameRules.f_46125_).set(false);
        TestWorld.tick(bare, 5);
        assertEquals(24000, state(bare).get(0));
        // A meeting POI becomes the wander target; a biome without trader spawns refuses the spawn.
        for (boolean tagged : new boolean[]{false, true}) {
            var level = seeded();
            // Adds a POI of type PoiTypes.f_218061_ at 8 64 -8; without the tag the trader's
            // wander target is that spot, and with BiomeTags.f_215807_ added to the level's biome
            // no trader appears.
            level.m_8904_().add(new BlockPos(8, 64, -8), new Holder.Reference<>(PoiTypes.f_218061_, new PoiType(), Set.of()));
            if (tagged) ((Holder.Reference) level.biome).tags().add(BiomeTags.f_215807_);
            load(level, 1, 25);
            TestWorld.tick(level, 1);
            assertEquals(tagged ? List.of() : List.of(new BlockPos(8, 64, -8)), found(level).stream().map(w -> w.getWanderTarget()).toList());
        }
    }

    @Test
    void spawnerSavesWithLevel() {
        var level = TestWorld.level();
        // Delay 500 less 100 ticks leaves 400, and the capability's saved form read into another
        // level gives 400 and 60.
        load(level, 500, 60);
        TestWorld.tick(level, 100);
        var loaded = TestWorld.level();
        loaded.deserializeCaps(level.serializeCaps());
        assertEquals(List.of(400, 60), state(loaded));
        // Loading a delay of 0 reads back as 24000, so a zero delay is replaced when read.
        load(loaded, 0, 50);
        assertEquals(List.of(24000, 50), state(loaded));
    }

    static WanderingCartographer trader(ServerLevel level) {
        return TestWorld.spawn(level, StoryModEntityTypes.WANDERING_CARTOGRAPHER.get(), 0, 64, 0);
    }

    static List<WanderingCartographer> found(ServerLevel level) {
        return level.m_45976_(WanderingCartographer.class, new AABB(-99, 0, -99, 99, 99, 99));
    }

    static List<ItemStack> results(WanderingCartographer c, int pool) {
        return Arrays.stream(StoryModVillagerTrades.WANDERING_CARTOGRAPHER_TRADES.get(pool)).map(l -> l.m_213663_(c, c.m_217043_()).m_45368_()).toList();
    }

    static WanderingCartographerSpawner spawner(ServerLevel level) {
        WanderingCartographerSpawner[] s = {null};
        // Copies the capability out through a one-slot array; the result is null if the level has
        // none.
        level.getCapability(StoryModCapabilities.WANDERING_CARTOGRAPHER_SPAWNER).ifPresent(x -> s[0] = x);
        return s[0];
    }

    // A player at 0 64 0; the spawner's own random seeded so that its roll, the 1 in 10 and the positions pass.
    static ServerLevel seeded() throws Exception {
        var level = TestWorld.level();
        TestWorld.player(level, 0, 64, 0);
        // Replaces the spawner's private random with one seeded with 10.
        var random = WanderingCartographerSpawner.class.getDeclaredField("random");
        random.setAccessible(true);
        random.set(spawner(level), RandomSource.m_216335_(10));
        return level;
    }

    static List<Integer> state(ServerLevel level) {
        CompoundTag tag = new CompoundTag();
        spawner(level).write(tag);
        // Returns SpawnDelay and SpawnChance as a two-element list in that order, as the
        // assertions compare them.
        return List.of(tag.m_128451_("SpawnDelay"), tag.m_128451_("SpawnChance"));
    }

    static void load(ServerLevel level, int delay, int chance) {
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("SpawnDelay", delay);
        tag.m_128405_("SpawnChance", chance);
        spawner(level).read(tag);
    }
}
