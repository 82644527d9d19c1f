/*
 * Tests client-side features. Wolves are drawn with a black texture for a tenth of UUIDs while
 * blackWolfVariants is on. A programmer-art pack is offered for client resources but not for
 * server data. A player holding a mob raises both arms, higher when m_20260_ is set. A founder's
 * held item is drawn only after m_21561_(true). drawn renders an entity into a fresh buffer source
 * and returns the textures of every render type except the shadow, so assertions compare sets of
 * textures.
 */
package me.peldatro.storymod;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.nio.file.Files;
import java.util.*;
import java.util.stream.*;
import me.peldatro.storymod.accessor.PlayerAccessor;
import me.peldatro.storymod.config.StoryModConfig;
import me.peldatro.storymod.init.StoryModEntityTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource.BufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.item.*;
import net.minecraftforge.client.ClientBoot;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.resource.PathPackResources;
import org.junit.jupiter.api.Test;

class ClientFeaturesTest {
    static final ResourceLocation WOLF = new ResourceLocation("textures/entity/wolf/wolf.png"), BLACK = StoryMod.id("textures/entity/wolf/black_wolf.png"),
        ITEMS = new ResourceLocation("textures/atlas/blocks.png");
    /**
     * Degrees-to-radians factor, so deg * DEG is the expected rotation for an angle given in
     * degrees.
     */
    static final float DEG = 0.017453292F;

    @Test
    void shareOfWolvesRendersBlackWhileSettingIsOn() {
        TestWorld.boot();
        // Low UUID bits 0 give the black texture and 1 the normal one. Over ids 0 to 99 exactly 10
        // are black, a one-in-ten share.
        assertEquals(Set.of(BLACK), drawn(wolf(0)));
        assertEquals(Set.of(WOLF), drawn(wolf(1)));
        assertEquals(10, IntStream.range(0, 100).filter(i -> drawn(wolf(i)).contains(BLACK)).count());
        try {
            StoryModConfig.CLIENT.blackWolfVariants.set(false);
            assertEquals(Set.of(WOLF), drawn(wolf(0)));
        } finally {
            // Restored in finally so a failed assertion cannot leave black wolves off for later
            // tests.
            StoryModConfig.CLIENT.blackWolfVariants.set(true);
        }
    }

    @Test
    void programmerArtPackForClientResourcesOnly() {
        TestWorld.boot();
        // The pack is looked up by id among the client packs, and its source folder must hold a
        // pack.mcmeta file.
        Pack pack = ClientBoot.CLIENT_PACKS.stream().filter(p -> p.m_10446_().equals("storymod:programmer_art")).findFirst().orElseThrow();
        assertEquals("Story Mod Programmer Art", pack.title().getString());
        PathPackResources resources = (PathPackResources) pack.m_10445_();
        assertTrue(Files.isRegularFile(resources.getSource().resolve("pack.mcmeta")));
        List<Object> server = new ArrayList<>();
        // Posting the pack-finder event for server data must add nothing to the list.
        FMLJavaModLoadingContext.get().getModEventBus().post(new AddPackFindersEvent(PackType.SERVER_DATA, server::add));
        assertEquals(List.of(), server);
    }

    @Test
    void holdingPlayerRaisesArmsHigherWhileCrouching() {
        TestWorld.boot();
        LocalPlayer player = new LocalPlayer(new ClientLevel());
        CompoundTag tag = new CompoundTag();
        EntityType.f_20555_.m_20615_(player.f_19853_).m_20223_(tag);
        ((PlayerAccessor) player).setHeldEntity(tag);
        var model = ((PlayerRenderer) Minecraft.m_91087_().m_91290_().m_114382_(player)).m_7200_();
        // With m_20260_ false both arms end at -50 degrees, and with it true at -90. Each pass
        // draws the player first so the model's angles are set.
        for (int deg : new int[] {-50, -90}) {
            player.m_20260_(deg == -90);
            drawn(player);
            assertEquals(deg * DEG, model.f_102811_.f_104203_);
            assertEquals(deg * DEG, model.f_102812_.f_104203_);
        }
        // Only the arm given the pose is raised.
        model.f_102815_ = HumanoidModel.ArmPose.EMPTY;
        // m_6973_ is called directly, not through drawn, so the EMPTY pose set above is kept. The
        // flag is still true from the last loop pass, hence -90 on the arm that keeps the pose and
        // 0 on the other.
        model.m_6973_(player, 0, 0, 0, 0, 0);
        assertEquals(-90 * DEG, model.f_102811_.f_104203_);
        assertEquals(0, model.f_102812_.f_104203_, 1e-6);
    }

    @Test
    void founderShowsHeldItemsOnlyWhileAggressive() {
        TestWorld.boot();
        var founder = StoryModEntityTypes.FOUNDER.get().m_20615_(new ClientLevel());
        founder.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
        // ITEMS is the atlas an item is drawn from, so its absence shows the held item is hidden
        // until m_21561_(true).
        assertFalse(drawn(founder).contains(ITEMS));
        founder.m_21561_(true);
        assertTrue(drawn(founder).contains(ITEMS));
    }

    static Wolf wolf(long id) {
        Wolf wolf = EntityType.f_20499_.m_20615_(new ClientLevel());
        // UUID(0, id) gives fixed UUIDs, so which wolves turn black is the same on every run.
        wolf.m_20084_(new UUID(0, id));
        return wolf;
    }

    static Set<ResourceLocation> drawn(Entity entity) {
        BufferSource buffers = new BufferSource();
        Minecraft.m_91087_().m_91290_().m_114384_(entity, 0, 0, 0, 0, 1, new PoseStack(), buffers, 0);
        // The shadow's render type is dropped so the set holds only the entity's own textures.
        return buffers.buffers.keySet().stream().filter(t -> !t.name().equals("entity_shadow")).map(RenderType::texture).collect(Collectors.toSet());
    }
}
