/*
 * Tests carrying a mob across server, client and save data. A server player picks a pig up into a
 * held tag, places it back on a block, and then throws it: m_91277_ on the client sends the throw
 * to the player set on SimpleChannel, and the pig lands where ThrowHeldMobPacket puts it. Other
 * cases cover refused pickups and placements, the carriableMobs server setting, the held tag
 * surviving save and load, and how a held mob is drawn in hand and on the player. Tests that swap
 * the client's local player or the channel's connected player put the old values back in finally
 * blocks.
 */
package me.peldatro.storymod;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import me.peldatro.storymod.accessor.PlayerAccessor;
import me.peldatro.storymod.client.util.StoryModArmPoses;
import me.peldatro.storymod.config.StoryModConfig;
import me.peldatro.storymod.init.*;
import net.minecraft.advancements.critereon.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource.BufferSource;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.network.simple.SimpleChannel;
import org.junit.jupiter.api.Test;

class CarryMobTest {
    @Test
    void pickUpPlaceBackAndThrowAPig() {
        ServerLevel level = TestWorld.level();
        ServerPlayer p = TestWorld.player(level, 0, 64, 0);
        Pig pig = TestWorld.spawn(level, EntityType.f_20510_, 1, 64, 0);
        pig.m_21153_(7);
        pig.m_6593_(Component.m_237113_("Bacon"));
        List<String> fired = new ArrayList<>();
        // One listener is added for a pig condition and one for a chicken condition. Only the pig
        // one may fire, so the list shows the criterion checks the entity type.
        for (String type : List.of("minecraft:pig", "minecraft:chicken"))
            StoryModCriteriaTriggers.PICK_UP_MOB.m_6467_(p, new SimpleCriterionTrigger.Listener<>(instance(type), q -> fired.add(type)));
        // Pickup and the placement below both run with m_20260_ set to true. The refusal test sets
        // the same flag before its interactions.
        p.m_20260_(true);
        assertEquals(SUCCESS, p.m_36157_(pig, MAIN_HAND));
        assertEquals("minecraft:pig", held(p).m_128461_("id"));
        assertEquals(List.of("minecraft:pig"), fired);
        // Serializing the condition writes the type back under "entity", in the same shape
        // instance() parsed.
        assertEquals(JsonParser.parseString("{\"type\":\"minecraft:pig\"}"), instance("minecraft:pig").m_7683_(SerializationContext.INSTANCE).get("entity"));

        // useOn aims at the top face of block (3, 63, 0). The pig comes back centered on the block
        // above, at (3.5, 64, 0.5), with health 7 and the name "Bacon" kept, and the held tag is
        // left empty.
        assertEquals(SUCCESS, useOn(p));
        Pig back = pig(level);
        near(new Vec3(3.5, 64, 0.5), back.m_20182_());
        assertEquals(7, back.m_21223_());
        assertEquals("Bacon", back.m_7755_().getString());
        assertTrue(held(p).m_128456_());

        // The placed pig is picked up again. The pitch is set to -30 so the look vector that
        // becomes the throw velocity is not level.
        p.m_36157_(back, MAIN_HAND);
        p.m_146926_(-30);
        // The client player is given the server's held tag, so the client side also sees the
        // player carrying the pig.
        LocalPlayer local = new LocalPlayer(new ClientLevel());
        ((PlayerAccessor) local).setHeldEntity(held(p));
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer oldLocal = mc.f_91074_;
        ServerPlayer oldSender = SimpleChannel.connectedPlayer;
        try {
            // m_91277_ reads the local player from mc.f_91074_, and the channel delivers to
            // SimpleChannel.connectedPlayer. Both are swapped in only for this call.
            mc.f_91074_ = local;
            SimpleChannel.connectedPlayer = p;
            mc.m_91277_();
        } finally {
            mc.f_91074_ = oldLocal;
            SimpleChannel.connectedPlayer = oldSender;
        }
        // The thrown pig sits at the player's eye position and moves along the look vector.
        near(p.m_146892_(), pig(level).m_20182_());
        near(p.m_20154_(), pig(level).m_20184_());
    }

    @Test
    void refusalsSaveLoadAndSetting() {
        ServerLevel level = TestWorld.level();
        ServerPlayer p = TestWorld.player(level, 0, 64, 0), other = TestWorld.player(level, 0, 64, 2);
        Mob chicken = TestWorld.spawn(level, EntityType.f_20555_, 2, 64, 0);
        p.m_20260_(true);
        p.m_36157_(TestWorld.spawn(level, EntityType.f_20510_, 1, 64, 0), MAIN_HAND);
        // p already carries a pig, so a second pickup passes. other passes too, because its
        // m_20260_ flag is still false.
        assertEquals(PASS, p.m_36157_(chicken, MAIN_HAND));
        assertEquals(PASS, other.m_36157_(chicken, MAIN_HAND));
        other.m_20260_(true);
        // With the flag set but an item in hand, other still cannot pick up. p, given that same
        // stack, cannot place its pig.
        other.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
        p.m_8061_(EquipmentSlot.MAINHAND, other.m_21120_(MAIN_HAND));
        assertEquals(PASS, other.m_36157_(chicken, MAIN_HAND));
        assertEquals(PASS, useOn(p));
        other.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
        p.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
        // With carriableMobs off, both placing and picking up pass even with empty hands. The
        // finally resets the setting to true for later tests.
        StoryModConfig.SERVER.carriableMobs.set(false);
        try {
            assertEquals(PASS, useOn(p));
            assertEquals(PASS, other.m_36157_(chicken, MAIN_HAND));
        } finally {
            StoryModConfig.SERVER.carriableMobs.set(true);
        }
        // None of the refused pickups removed the chicken from the level.
        assertFalse(chicken.m_213877_());
        ServerPlayer loaded = new ServerPlayer(level);
        // p is saved and then loaded into a new player, and the loaded player still holds the pig
        // tag.
        loaded.m_20258_(p.m_20240_(new CompoundTag()));
        assertEquals("minecraft:pig", held(loaded).m_128461_("id"));
    }

    @Test
    void heldMobIsPosedDrawnInHandAndLiftedOnThePlayer() {
        TestWorld.boot();
        LocalPlayer local = new LocalPlayer(new ClientLevel());
        CompoundTag tag = new CompoundTag();
        Entity mob = StoryModEntityTypes.EVERSOURCE.get().m_20615_(local.f_19853_);
        // The mob's saved tag becomes the held entity below, so the same mob is drawn alone and in
        // hand.
        mob.m_20223_(tag);
        Minecraft mc = Minecraft.m_91087_();
        var d = mc.m_91290_();
        BufferSource alone = new BufferSource(), holding = new BufferSource(), world = new BufferSource();
        d.m_114384_(mob, 0, 0, 0, 0, 1, new PoseStack(), alone, 0);
        // Drawing the mob on its own also fills a shadow buffer. Removing it lets the key sets
        // match the in-hand draw.
        alone.buffers.keySet().removeIf(type -> type.name().equals("entity_shadow"));
        LocalPlayer oldLocal = mc.f_91074_;
        ((PlayerAccessor) local).setHeldEntity(tag);
        try {
            mc.f_91074_ = local;
            // The in-hand draw reads mc.f_91074_, so the carrying player is swapped in and then
            // restored even if drawing throws.
            d.m_234586_().m_109314_(1, new PoseStack(), holding, local, 0);
        } finally {
            mc.f_91074_ = oldLocal;
        }
        // Equal key sets mean the held mob is drawn with exactly the render types the mob uses
        // alone.
        assertEquals(alone.buffers.keySet(), holding.buffers.keySet());

        d.m_114384_(local, 0, 0, 0, 0, 1, new PoseStack(), world, 0);
        var model = ((net.minecraft.client.renderer.entity.player.PlayerRenderer) d.m_114382_(local)).m_7200_();
        assertSame(StoryModArmPoses.HOLDING_ENTITY, model.f_102815_);
        assertSame(StoryModArmPoses.HOLDING_ENTITY, model.f_102816_);
        // For every render type the mob used alone, the lowest vertex drawn on the player is more
        // than half a block above the mob's own lowest vertex.
        alone.buffers.forEach((type, drawn) -> assertTrue(minY(world.buffers.get(type)) > minY(drawn) + 0.5));
    }

    private static void near(Vec3 expected, Vec3 actual) {
        // m_82557_ of the two vectors must come within 1e-9 of zero.
        assertEquals(0, expected.m_82557_(actual), 1e-9);
    }

    private static double minY(BufferBuilder buffer) {
        // Returns the lowest vertex y. orElseThrow fails the test if a buffer has no vertices.
        return buffer.vertices.stream().mapToDouble(v -> v.pos().y).min().orElseThrow();
    }

    private static me.peldatro.storymod.advancements.criterion.PickUpMobTrigger.Instance instance(String type) {
        // Builds a trigger instance from {"entity":{"type":...}} for the given type id.
        return StoryModCriteriaTriggers.PICK_UP_MOB.m_5868_(JsonParser.parseString("{\"entity\":{\"type\":\"" + type + "\"}}").getAsJsonObject(), null);
    }

    private static Object useOn(ServerPlayer p) {
        // The hit is at the center of block (3, 63, 0), on its upward face.
        BlockPos pos = new BlockPos(3, 63, 0);
        return p.f_8941_.m_7179_(p, p.f_19853_, p.m_21120_(MAIN_HAND), MAIN_HAND, new BlockHitResult(Vec3.m_82539_(pos), Direction.UP, pos, false));
    }

    private static CompoundTag held(Entity p) {
        return ((PlayerAccessor) p).getHeldEntity();
    }

    private static Pig pig(ServerLevel level) {
        // Searches for live pigs in a box 24 blocks each way from the origin, y 0 to 128. Exactly
        // one must exist, so placing or throwing moves the single pig and does not leave a second
        // one.
        List<Pig> pigs = level.m_6443_(Pig.class, new AABB(-24, 0, -24, 24, 128, 24), Entity::m_6084_);
        assertEquals(1, pigs.size());
        return pigs.get(0);
    }
}
