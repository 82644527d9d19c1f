/*
 * Tests for the Eversource, the Dream and two renderers. The Eversource lays a spawn egg on a
 * timer and when fed golden seeds on the server. The Dream targets players, dies after its attack
 * or after certain damage, and plays a looping sound that follows it on the client. The Dream is
 * drawn as one camera-facing quad, and a crown worn by a prison zombie is drawn through its model.
 * Helpers read back what TestWorld records: drops lists the item types of item entities near the
 * origin, and deaths counts the event broadcasts with id 60 for one entity.
 */
package me.peldatro.storymod;

import static me.peldatro.storymod.TestWorld.*;
import static me.peldatro.storymod.init.StoryModEntityTypes.*;
import static me.peldatro.storymod.init.StoryModItems.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.*;
import java.util.List;
import me.peldatro.storymod.client.audio.DreamLoop;
import me.peldatro.storymod.entity.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class EversourceAndDreamTest {
    static final Minecraft MC = Minecraft.m_91087_();

    static List<Item> drops(Level level) {
        return level.m_45976_(ItemEntity.class, new AABB(-9, 0, -9, 9, 99, 9)).stream().map(i -> i.m_32055_().m_41720_()).toList();
    }

    static long deaths(ServerLevel level, Object e) {
        // Counts broadcasts of event id 60 for entity e. The tests treat that count as the number
        // of deaths.
        return level.entityEvents.stream().filter(b -> b.entity() == e && b.id() == 60).count();
    }

    @Test
    void eggTimerLaysRandomSpawnEggs() {
        ServerLevel level = level();
        Eversource e = spawn(level, EVERSOURCE.get(), 0, 64, 0);
        for (int i = 0; i < 1000; i++) {
            // Setting f_28231_ to 1 before each tick makes every tick lay one egg, so 1000 ticks
            // give exactly 1000 drops.
            e.f_28231_ = 1;
            tick(level, 1);
        }
        var eggs = drops(level);
        assertEquals(1000, eggs.size());
        assertTrue(eggs.stream().allMatch(SpawnEggItem.class::isInstance));
        assertTrue(eggs.contains(EVERSOURCE_SPAWN_EGG.get()));
    }

    @Test
    void goldenSeedsLayAnEggOnTheServerOtherItemsDoNotBreedIt() {
        ServerLevel level = level();
        ServerPlayer player = player(level, 1, 64, 0);
        Eversource e = spawn(level, EVERSOURCE.get(), 0, 64, 0);
        ItemStack seeds = new ItemStack(GOLDEN_SEEDS.get(), 3), wheat = new ItemStack(Items.f_42404_, 3);
        player.m_8061_(MAINHAND, seeds);
        // One seed is used up, one sound plays and a spawn egg drops. Wheat passes and none of it
        // is used.
        assertEquals(CONSUME, player.m_36157_(e, MAIN_HAND));
        assertEquals(2, seeds.m_41613_());
        assertEquals(List.of(SoundEvents.f_11752_), level.sounds.stream().map(Level.Sound::sound).toList());
        assertInstanceOf(SpawnEggItem.class, drops(level).get(0));
        player.m_8061_(MAINHAND, wheat);
        assertEquals(PASS, player.m_36157_(e, MAIN_HAND));
        assertEquals(3, wheat.m_41613_());
        player.m_143403_(GameType.CREATIVE);
        player.m_8061_(MAINHAND, seeds);
        // In creative the seed count stays at 2, but a second egg still drops.
        player.m_36157_(e, MAIN_HAND);
        assertEquals(2, seeds.m_41613_());
        assertEquals(2, drops(level).size());
        // m_213860_ returns 2 on each of twenty calls, so the value shows no random spread.
        for (int i = 0; i < 20; i++) assertEquals(2, e.m_213860_());

        ClientLevel client = new ClientLevel();
        LocalPlayer local = new LocalPlayer(client);
        local.m_8061_(MAINHAND, seeds);
        // On a client level the interaction reports SUCCESS but uses no seed and plays no sound,
        // leaving both to the server.
        assertEquals(SUCCESS, local.m_36157_(EVERSOURCE.get().m_20615_(client), MAIN_HAND));
        assertEquals(2, seeds.m_41613_());
        assertTrue(client.sounds.isEmpty());
    }

    @Test
    void dreamHuntsPlayersAndItsAttackKillsIt() {
        ServerLevel level = level();
        ServerPlayer player = player(level, 1, 64, 0);
        StoryModeDream dream = spawn(level, DREAM.get(), 0, 64, 0);
        // After 100 ticks the Dream targets the player, the player's health is still at its
        // maximum, and exactly one id-60 event has been sent for the Dream.
        tick(level, 100);
        assertSame(player, dream.m_5448_());
        assertEquals(player.m_21233_(), player.m_21223_());
        assertEquals(1, deaths(level, dream));
    }

    @Test
    void dreamDiesOfUntaggedDamageNotOfFallsNorDespawns() {
        ServerLevel level = level();
        player(level, 200, 64, 0);
        StoryModeDream hit = spawn(level, DREAM.get(), 0, 64, 0), falling = spawn(level, DREAM.get(), 0, 64, 5);
        // Damage from outOfWorld is applied as usual, lowering health by 5. The later hit from
        // m_269264_ leads to removal and one death event within 5 ticks.
        assertTrue(hit.m_6469_(hit.m_269291_().outOfWorld(), 5));
        assertEquals(hit.m_21233_() - 5, hit.m_21223_());
        assertTrue(hit.m_6469_(hit.m_269291_().m_269264_(), 1));
        // The second Dream gets f_19789_ of 10 and m_6853_(true), yet keeps full health and stays
        // in the level.
        falling.f_19789_ = 10;
        falling.m_6853_(true);
        tick(level, 5);
        assertTrue(hit.m_213877_());
        assertEquals(1, deaths(level, hit));
        assertEquals(falling.m_21233_(), falling.m_21223_());
        assertFalse(falling.m_213877_());
    }

    static List<Double> at(DreamLoop l) {
        // The loop's three position getters, in order, as one list for comparison.
        return List.of(l.m_7772_(), l.m_7780_(), l.m_7778_());
    }

    @Test
    void dreamLoopFollowsTheClientDreamAndStops() {
        var sounds = MC.m_91106_();
        int played = sounds.played.size();
        // The loop is read at the index counted before both spawns. That only works if spawning on
        // the server level played no sound.
        spawn(level(), DREAM.get(), 0, 64, 0);
        ClientLevel client = new ClientLevel();
        StoryModeDream dream = DREAM.get().m_20615_(client);
        dream.m_6034_(1, 64, 2);
        client.m_7967_(dream);
        DreamLoop loop = (DreamLoop) sounds.played.get(played);
        assertEquals(List.of(1.0, 64.0, 2.0), at(loop));
        dream.m_6034_(5, 70, 6);
        // One sound tick moves the loop to the Dream's new position. After the Dream is removed,
        // the next tick stops the loop and drops it from the ticking set.
        sounds.m_120389_(false);
        assertEquals(List.of(5.0, 70.0, 6.0), at(loop));
        dream.m_146870_();
        sounds.m_120389_(false);
        assertTrue(loop.m_7801_() && !sounds.ticking.contains(loop));
    }

    @Test
    void dreamRendererDrawsOneCameraFacingQuad() {
        StoryModeDream dream = spawn(level(), DREAM.get(), 0, 64, 0);
        var buffers = new MultiBufferSource.BufferSource();
        // The camera is turned to 90 for the draw and reset in finally, so the quad must face the
        // turned camera.
        MC.f_91063_.m_109153_().m_90572_(90, 0);
        try {
            MC.m_91290_().m_114384_(dream, 0, 0, 0, 0, 1, new PoseStack(), buffers, 0);
        } finally {
            MC.f_91063_.m_109153_().m_90572_(0, 0);
        }
        assertEquals(4, buffers.vertexCount());
        var quad = buffers.buffers.get(RenderType.m_110452_(StoryMod.id("textures/misc/dream.png"))).vertices;
        // Exactly four vertices are drawn, all on the dream.png type, and the first lies at z
        // 1.25.
        assertEquals(1.25F, quad.get(0).pos().z, 1e-5F);
    }

    @Test
    void crownIsDrawnThroughItsModel() {
        // A prison zombie's armor layer hands the worn crown to the crown model, which draws the item on the head.
        Zombie zombie = spawn(level(), PRISON_ZOMBIE.get(), 0, 64, 0);
        zombie.m_8061_(HEAD, new ItemStack(EVERSOURCE_CROWN.get()));
        // The count of the shared m_110104_ buffer is taken before drawing. The crown adds exactly
        // four vertices to it, not to the buffer source passed in.
        int drawn = MC.m_91269_().m_110104_().vertexCount();
        PoseStack pose = new PoseStack();
        MC.m_91290_().m_114384_(zombie, 0, 0, 0, 0, 1, pose, new MultiBufferSource.BufferSource(), 15);
        assertEquals(drawn + 4, MC.m_91269_().m_110104_().vertexCount());
        // m_85851_ must hold on the pose stack after the draw.
        assertTrue(pose.m_85851_());
    }
}
