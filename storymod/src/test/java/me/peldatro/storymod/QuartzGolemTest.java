/*
 * Tests QuartzGolem's wind-up and smash, its rules for what it may attack, repair with held items,
 * crack levels, aggro start and stop, saving and spawn-space checks, and its render layers. JUnit
 * makes a new instance for each test, so every test gets its own level and a golem at 0.5, 64, 0.5
 * from the fields. Progress is watched through the entity events the level records, with ids 4, 5
 * and 6 checked, and through until, which ticks at most 200 times and fails if its condition never
 * holds.
 */
package me.peldatro.storymod;

import static me.peldatro.storymod.init.StoryModEntityTypes.*;
import static net.minecraft.world.entity.EntityType.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import java.util.function.BooleanSupplier;
import me.peldatro.storymod.entity.QuartzGolem;
import me.peldatro.storymod.init.StoryModSoundEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class QuartzGolemTest {
    ServerLevel level = TestWorld.level();
    QuartzGolem golem = TestWorld.spawn(level, QUARTZ_GOLEM.get(), 0.5, 64, 0.5);

    /**
     * True once the level has recorded a broadcast of this byte from the golem; the list is not
     * cleared anywhere in these tests, so once true it stays true.
     */
    boolean event(int id) { return level.entityEvents.contains(new Level.Broadcast(golem, (byte) id)); }

    void until(BooleanSupplier done) {
        // The condition is checked before each tick, so one that already holds costs no ticks;
        // after 200 ticks the assert below fails the test.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) TestWorld.tick(level, 1);
        assertTrue(done.getAsBoolean());
    }

    @Test
    void attackWindsUpThenSmashesWhatIsAheadAndPushesUp() {
        // The near zombie stands 2 blocks ahead in z, and far stands 4.1 blocks ahead, outside the
        // smash.
        Zombie zombie = TestWorld.spawn(level, f_20501_, 0.5, 64, 2.5), far = TestWorld.spawn(level, f_20501_, 0.5, 64, 4.6);
        zombie.m_21051_(Attributes.f_22278_).m_22125_(new AttributeModifier("t", 0.5, AttributeModifier.Operation.ADDITION));
        IronGolem iron = TestWorld.spawn(level, f_20460_, -1, 64, 2.5);
        Pig pig = TestWorld.spawn(level, f_20510_, 1.5, 64, 2.5);
        // From event 4 the golem is given an x speed of 0.1, yet 13 ticks later its x is still 0.5
        // and both near targets still sum to 120 health, so nothing moves or is hit during the
        // wind-up.
        until(() -> event(4));
        golem.m_20256_(new Vec3(0.1, 0, 0));
        TestWorld.tick(level, 13);
        assertEquals(0.5, golem.m_20185_());
        assertEquals(120, zombie.m_21223_() + iron.m_21223_());
        // The 14th tick is the smash: the zombie falls below 20 and the iron golem ends between
        // 78.5 and 92.5, that is 7.5 to 21.5 lost from the 100 implied by the sum of 120.
        TestWorld.tick(level, 1);
        assertTrue(zombie.m_21223_() < 20 && iron.m_21223_() <= 92.5F && iron.m_21223_() >= 78.5F);
        // Only the zombie is pushed up, to exactly 0.3; the iron golem gets no vertical speed.
        assertEquals(0.3, zombie.m_20184_().f_82480_, 1e-9);
        assertEquals(0, iron.m_20184_().f_82480_);
        // far keeps its 20 and the pig's health minus its max is 0, so the sum of 20 shows neither
        // was hit.
        assertEquals(20, far.m_21223_() + pig.m_21223_() - pig.m_21233_());
        // One tick after the smash the stored speed takes effect and x moves by 0.1 to 0.6.
        TestWorld.tick(level, 1);
        assertEquals(0.6, golem.m_20185_(), 1e-9);
    }

    @Test
    void attackRulesAndSmashTargets() {
        // Its own kind, founders and the f_20558_ type are never targets, while f_20532_ and
        // zombies are.
        assertFalse(golem.m_6549_(QUARTZ_GOLEM.get()) || golem.m_6549_(FOUNDER.get()) || golem.m_6549_(f_20558_));
        assertTrue(golem.m_6549_(f_20532_) && golem.m_6549_(f_20501_));
        // Once player-created, the golem refuses f_20532_.
        golem.setPlayerCreated(true);
        assertFalse(golem.m_6549_(f_20532_));
        // The player-created golem spares the player ahead but hits its target, an Animal.
        ServerPlayer player = TestWorld.player(level, 0.5, 64, 2.5);
        Pig pig = TestWorld.spawn(level, f_20510_, 1.5, 64, 2.5);
        golem.m_6710_(pig);
        // The golem hits its set target, but the player, standing where the near zombie stood in
        // the smash test, keeps 20.
        until(() -> pig.m_21223_() < pig.m_21233_());
        assertEquals(20, player.m_21223_());
        // A founder 10 blocks away holding the player in a memory slot flips both rules: f_20532_
        // is a target again and zombies are not.
        TestWorld.spawn(level, FOUNDER.get(), 10, 64, 10).m_6274_().m_21879_(MemoryModuleType.f_26372_, player);
        assertTrue(golem.m_6549_(f_20532_));
        assertFalse(golem.m_6549_(f_20501_));
    }

    @Test
    void quartzOrGoldRepairsUnlessFull() {
        ServerPlayer player = TestWorld.player(level, 0.5, 64, 2.5);
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42692_, 3));
        player.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42417_, 3));
        // From 50 health, one main-hand item heals 25: health 75 and the stack goes from 3 to 2.
        golem.m_21153_(50);
        assertEquals("CONSUME 75.0 2", use(player, InteractionHand.MAIN_HAND));
        // With the flag set, the off-hand use takes 75 to the cap of 100 and leaves all 3 items.
        player.m_150110_().f_35937_ = true;
        assertEquals("CONSUME 100.0 3", use(player, InteractionHand.OFF_HAND));
        player.m_150110_().f_35937_ = false;
        // At full health the use passes and the main-hand stack stays at 2.
        assertEquals("PASS 100.0 2", use(player, InteractionHand.MAIN_HAND));
    }

    /**
     * Joins the interaction result, the golem's health after the use and the count left in that
     * hand into one string.
     */
    String use(ServerPlayer p, InteractionHand hand) { return p.m_36157_(golem, hand) + " " + golem.m_21223_() + " " + p.m_21120_(hand).m_41613_(); }

    @Test
    void crackinessAndDamageSound() {
        // Damage totals of 10, 30, 40, 55 and 85 take health from 100 to 90, 70, 60, 45 and 15,
        // giving NONE, LOW, LOW, MEDIUM and HIGH; the damage sound count rises only when the level
        // changes.
        String[] want = {"NONE0", "LOW1", "LOW1", "MEDIUM2", "HIGH3"};
        int[] hits = {10, 20, 10, 15, 30};
        for (int i = 0; i < 5; i++) {
            golem.f_19802_ = 0;
            golem.m_6469_(golem.m_269291_().m_269264_(), hits[i]);
            assertEquals(want[i], golem.getCrackiness().name() + level.sounds.stream().filter(s -> s.sound() == StoryModSoundEvents.QUARTZ_GOLEM_DAMAGE.get()).count());
        }
    }

    @Test
    void aggroIntroAndOutro() {
        Zombie zombie = TestWorld.spawn(level, f_20501_, 0.5, 64, 8.5);
        // Event 5 comes once the zombie 8 blocks ahead is noticed.
        until(() -> event(5));
        // Movement is requested on every pass, yet the checked flag on golem.m_21566_() turns true
        // only on pass 39, so the golem is held back for the first 39 passes after event 5.
        for (int i = 0; i < 40; i++) {
            golem.m_21573_().m_5624_(zombie, 1);
            golem.m_21573_().m_7638_();
            assertEquals(i == 39, golem.m_21566_().m_24995_());
            TestWorld.tick(level, 1);
        }
        // With the target gone, event 6 must fire on exactly the 80th tick and not the 79th.
        zombie.m_146870_();
        TestWorld.tick(level, 79);
        assertFalse(event(6));
        TestWorld.tick(level, 1);
        assertTrue(event(6));
        // A new zombie 2 blocks ahead brings no event 4 within 40 ticks; until then waits for it.
        TestWorld.spawn(level, f_20501_, 0.5, 64, 2.5);
        TestWorld.tick(level, 40);
        assertFalse(event(4));
        until(() -> event(4));
    }

    @Test
    void savesAndChecksSpawnSpace() {
        golem.setPlayerCreated(true);
        golem.m_7870_(30);
        golem.m_6925_(UUID.randomUUID());
        CompoundTag tag = new CompoundTag();
        // The player-created flag, the value 30 and the UUID must survive a save and a load
        // through the entity type's tag loader.
        golem.m_20223_(tag);
        QuartzGolem loaded = (QuartzGolem) m_20642_(tag, level).get();
        assertTrue(loaded.isPlayerCreated());
        assertEquals(30, loaded.m_6784_());
        assertEquals(golem.m_6120_(), loaded.m_6120_());
        golem.m_6034_(5.5, 64, 5.5);
        // The spawn-space check passes at 5.5, 5.5 on the floor, fails once a block is set at y 66
        // over that spot, and fails at 30.5, beyond the floor's edge at 24.
        assertTrue(golem.m_6914_(level));
        level.m_7731_(new BlockPos(5, 66, 5), Blocks.f_50069_.m_49966_(), 3);
        assertFalse(golem.m_6914_(level));
        golem.m_6034_(30.5, 64, 30.5);
        assertFalse(golem.m_6914_(level));
    }

    @Test
    void rendersCracksOfTheBandAndGlow() {
        // At full health the base, glow and shadow layers render; once health drops, a crack layer
        // takes the second place.
        assertEquals(List.of("entity_cutout_no_cull:quartz_golem.png", "eyes:quartz_golem_glow.png", "entity_shadow:shadow.png"), render());
        // 40 health gives the medium crack texture and 10 the high one, in line with 45 being
        // MEDIUM and 15 HIGH in the damage test.
        golem.m_21153_(40);
        assertEquals("entity_cutout_no_cull:quartz_golem_crackiness_medium.png", render().get(1));
        golem.m_21153_(10);
        assertTrue(render().get(1).endsWith("high.png"));
    }

    List<String> render() {
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        Minecraft.m_91087_().m_91290_().m_114384_(golem, 0, 0, 0, 0, 0, new PoseStack(), buffers, 0xF000F0);
        // Keeps only buffers that received vertices and names each by render type and texture
        // file, stripping the folder path, in the buffer source's order.
        return buffers.buffers.entrySet().stream().filter(e -> !e.getValue().vertices.isEmpty())
                .map(e -> e.getKey().name() + ":" + e.getKey().texture().m_135815_().replaceAll(".*/", "")).toList();
    }
}
