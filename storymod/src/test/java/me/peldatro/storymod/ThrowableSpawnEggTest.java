/*
 * Covers throwing spawn eggs: a use creates a ThrownSpawnEgg that, on landing, spawns the egg's
 * mob where it lands, is removed and broadcasts event 3. drop makes an egg falling onto the floor
 * so that it lands on the next tick, which lets each test check the result after one tick. Tests
 * cover the config switch, items that are no spawn egg, eggs whose type creates nothing,
 * dispensers, and eggs thrown by mobs, which tag, weaken and aim what they spawn; the changed
 * config flag is put back in a finally block.
 */
package me.peldatro.storymod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import me.peldatro.storymod.config.StoryModConfig;
import me.peldatro.storymod.entity.QuartzGolem;
import me.peldatro.storymod.entity.ThrownSpawnEgg;
import me.peldatro.storymod.init.StoryModItems;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.Test;

class ThrowableSpawnEggTest {
    /**
     * Covers the whole floor in x and z and reaches from y 0 to 128.
     */
    static final AABB ALL = new AABB(-30, 0, -30, 30, 128, 30);

    static InteractionResult use(ServerPlayer player, ItemStack stack) {
        player.m_8061_(EquipmentSlot.MAINHAND, stack);
        // The stack goes into the main hand before the use, so the result and count changes apply
        // to the caller's own stack.
        return player.f_8941_.m_6261_(player, player.f_19853_, stack, InteractionHand.MAIN_HAND);
    }

    /** An egg carrying the item that lands on the floor on the next tick. */
    static ThrownSpawnEgg drop(ServerLevel level, Item item) {
        // Starts 0.05 above the floor top at y 64 with a downward speed of 0.1, so one tick
        // carries it past the floor.
        ThrownSpawnEgg egg = TestWorld.spawn(level, new ThrownSpawnEgg(0.5, 64.05, 0.5, level), 0.5, 64.05, 0.5);
        egg.m_37446_(new ItemStack(item));
        egg.m_20256_(new Vec3(0, -0.1, 0));
        return egg;
    }

    @Test
    void playerThrowsEggThatHatchesWhereItLands() {
        ServerLevel level = TestWorld.level();
        ItemStack eggs = new ItemStack(Items.f_42608_, 3);
        assertEquals(InteractionResult.SUCCESS, use(TestWorld.player(level, 0.5, 64, 0.5), eggs));
        ThrownSpawnEgg egg = level.m_45976_(ThrownSpawnEgg.class, ALL).get(0);
        // A survival throw uses one of the three eggs.
        assertEquals(2, eggs.m_41613_());
        // Up to 40 ticks for the thrown egg to land and be removed.
        for (int i = 0; i < 40 && !egg.m_213877_(); i++) TestWorld.tick(level, 1);
        assertTrue(egg.m_213877_());
        assertTrue(level.m_45976_(ThrownSpawnEgg.class, ALL).isEmpty());
        Zombie zombie = level.m_45976_(Zombie.class, ALL).get(0);
        // The zombie must stand in the block where the egg was at removal.
        assertEquals(egg.m_20183_(), zombie.m_20183_());
        // A player's throw must not add the SPAWNED_BY_MOB tag.
        assertFalse(zombie.m_19880_().contains(ThrownSpawnEgg.SPAWNED_BY_MOB));
        assertTrue(level.entityEvents.contains(new Level.Broadcast(egg, (byte) 3)));
    }

    @Test
    void throwingNeedsTheSettingAndASpawnEggAndCreativeKeepsTheStack() {
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level, 0.5, 64, 0.5);
        ItemStack eggs = new ItemStack(Items.f_42608_, 3);
        StoryModConfig.COMMON.throwableSpawnEggs.set(false);
        try {
            // With the setting off, a spawn egg passes and nothing is thrown.
            assertEquals(InteractionResult.PASS, use(player, eggs));
        } finally {
            StoryModConfig.COMMON.throwableSpawnEggs.set(true);
        }
        // A stack that is no spawn egg passes even with the setting on, and neither use takes from
        // the egg stack of 3.
        assertEquals(InteractionResult.PASS, use(player, new ItemStack(Items.f_42516_)));
        assertTrue(level.m_45976_(ThrownSpawnEgg.class, ALL).isEmpty());
        assertEquals(3, eggs.m_41613_());
        player.m_143403_(GameType.CREATIVE);
        // In creative the throw succeeds and adds one egg, but the stack keeps all 3.
        assertEquals(InteractionResult.SUCCESS, use(player, eggs));
        assertEquals(3, eggs.m_41613_());
        assertEquals(1, level.m_45976_(ThrownSpawnEgg.class, ALL).size());
    }

    @Test
    void directHitStrikesForNothingAndOnlyAnEnemyTargetsTheHitEntity() {
        ServerLevel level = TestWorld.level();
        Pig pig = TestWorld.spawn(level, EntityType.f_20510_, 0.5, 64, 0.5);
        ThrownSpawnEgg egg = drop(level, Items.f_42608_);
        ThrownSpawnEgg pigEgg = drop(level, Items.f_42630_);
        TestWorld.tick(level, 1);
        // Both eggs fall onto the pig: the value read through pig.m_21225_().m_7640_() is pigEgg,
        // yet the pig's health stays at its max.
        assertSame(pigEgg, pig.m_21225_().m_7640_());
        assertEquals(pig.m_21233_(), pig.m_21223_());
        // The zombie hatched from the first egg targets the pig it landed on; the test takes the
        // pig listed second as the hatched one, and it has no target.
        assertSame(pig, level.m_45976_(Zombie.class, ALL).get(0).m_5448_());
        assertNull(level.m_45976_(Pig.class, ALL).get(1).m_5448_());
        assertTrue(egg.m_213877_() && pigEgg.m_213877_());
    }

    @Test
    void aStackThatIsNoSpawnEggOrCreatesNothingSpawnsNothingButBreaks() {
        ServerLevel level = TestWorld.level();
        // Two eggs that hatch nothing: one carrying an item that is no spawn egg, the other a
        // spawn egg whose entity tag names the player type.
        ThrownSpawnEgg egg = drop(level, Items.f_42516_);
        // A spawn egg whose entity tag names the player: its type creates nothing.
        ItemStack playerEgg = new ItemStack(Items.f_42630_);
        CompoundTag entityTag = new CompoundTag();
        entityTag.m_128359_("id", "minecraft:player");
        playerEgg.m_41784_().m_128365_("EntityTag", entityTag);
        ThrownSpawnEgg thrown = drop(level, Items.f_42630_);
        thrown.m_37446_(playerEgg);
        TestWorld.tick(level, 1);
        // Both eggs are removed on landing, no Mob appears, and event 3 is still broadcast.
        assertTrue(egg.m_213877_() && thrown.m_213877_());
        assertTrue(level.m_45976_(Mob.class, ALL).isEmpty());
        assertTrue(level.entityEvents.contains(new Level.Broadcast(egg, (byte) 3)));
    }

    @Test
    void dispenserThrowsEverySpawnEgg() {
        ServerLevel level = TestWorld.level();
        for (Item item : List.of(Items.f_42608_, StoryModItems.QUARTZ_GOLEM_SPAWN_EGG.get())) {
            ItemStack stack = new ItemStack(item);
            // A south-facing dispenser must use up each stack of one and throw an egg for both the
            // vanilla egg and the mod's golem egg.
            DispenserBlock.dispense(new BlockSource(level, new BlockPos(0, 64, 0), Direction.SOUTH), stack);
            assertEquals(0, stack.m_41613_());
        }
        List<ThrownSpawnEgg> eggs = level.m_45976_(ThrownSpawnEgg.class, ALL);
        assertEquals(2, eggs.size());
        // The second egg moves in positive z, the dispenser's facing, and carries the golem egg
        // item.
        assertTrue(eggs.get(1).m_20184_().f_82481_ > 0);
        assertSame(StoryModItems.QUARTZ_GOLEM_SPAWN_EGG.get(), eggs.get(1).m_7846_().m_41720_());
    }

    @Test
    void mobThrownEggTagsWeakensAndAimsItsSpawnAndKeepsTheFlag() {
        ServerLevel level = TestWorld.level();
        Pig pig = TestWorld.spawn(level, EntityType.f_20510_, 5.5, 64, 5.5);
        ThrownSpawnEgg egg = drop(level, StoryModItems.QUARTZ_GOLEM_SPAWN_EGG.get());
        // Marked as thrown by a mob and aimed at the pig 5 blocks away in x and z.
        egg.setThrownByMob();
        egg.makeTarget(pig);
        ThrownSpawnEgg copy = new ThrownSpawnEgg(0, 0, 0, level);
        // The flag must survive a copy through save and load and be written again under
        // ThrownByMob.
        copy.m_20258_(egg.m_20240_(new CompoundTag()));
        assertTrue(copy.m_20240_(new CompoundTag()).m_128471_("ThrownByMob"));
        TestWorld.tick(level, 1);
        QuartzGolem golem = level.m_45976_(QuartzGolem.class, ALL).get(0);
        // On landing the golem carries SPAWNED_BY_MOB, targets the pig, and has 30 max health
        // instead of the 100 a normally spawned golem has in the boot test.
        assertTrue(golem.m_19880_().contains(ThrownSpawnEgg.SPAWNED_BY_MOB));
        assertSame(pig, golem.m_5448_());
        assertEquals(30.0F, golem.m_21233_());
    }
}
