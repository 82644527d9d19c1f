/*
 * Client-side Forge handlers for carrying mobs, the dream sound and a bundled resource pack. While
 * getHeldEntity() is not empty, third-person player rendering swaps in a custom arm pose, and
 * first-person rendering replaces the hand with the held entity itself. A left click on empty air
 * with an empty main hand then sends a request to the server. Each StoryModeDream that joins a
 * matching level starts its own DreamLoop.
 */
package me.peldatro.storymod.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import java.nio.file.Path;

import me.peldatro.storymod.accessor.PlayerAccessor;
import me.peldatro.storymod.client.audio.DreamLoop;
import me.peldatro.storymod.client.util.StoryModArmPoses;
import me.peldatro.storymod.entity.StoryModeDream;
import me.peldatro.storymod.init.StoryModPacketHandlers;
import me.peldatro.storymod.packet.ThrowHeldMobPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.locating.IModFile;
import net.minecraftforge.resource.PathPackResources;

public class StoryModClientEvents {
    @SubscribeEvent
    public static void onRenderPlayer(RenderPlayerEvent.Pre event) {
        // The cast assumes every rendered player implements PlayerAccessor; when nothing is held
        // this handler leaves the model's arm poses untouched.
        PlayerAccessor playerAccessor = (PlayerAccessor) event.getEntity();
        if (!playerAccessor.getHeldEntity().m_128456_()) {
            PlayerModel<AbstractClientPlayer> model = event.getRenderer().m_7200_();
            // Both arm pose fields get the same holding pose, whichever hand is active.
            model.f_102815_ = StoryModArmPoses.HOLDING_ENTITY;
            model.f_102816_ = StoryModArmPoses.HOLDING_ENTITY;
        }
    }

    @SubscribeEvent
    public static void onRenderArm(RenderHandEvent event) {
        Minecraft mc = Minecraft.m_91087_();

        PlayerAccessor playerAccessor = (PlayerAccessor) mc.f_91074_;
        // A null result means there is nothing to draw and the normal hand renders; otherwise the
        // hand event is cancelled and the entity is drawn in its place.
        Entity display = playerAccessor.getCreateOrRemoveHeldEntity();
        if (display != null) {
            event.setCanceled(true);

            EntityRenderDispatcher dispatcher = mc.m_91290_();
            // The dispatcher flag is cleared only for this draw and set back to true after it, so
            // later entity rendering is not left with it off.
            dispatcher.m_114468_(false);

            PoseStack stack = event.getPoseStack();
            // Paired with the call after the draw, so the offset applied below affects only this
            // entity and not what renders later.
            stack.m_85836_();


            // Moves the entity down and back by its own sizes: for values of 1.6 and 0.6 read from
            // the entity, the offset is y = -1.6 / 0.8 = -2.0 and z = -0.6.
            stack.m_85837_(0.0, -display.m_20192_() / 0.8, -display.m_20205_());

            // All placement comes from the pose stack, so the coordinates passed here are zero.
            dispatcher.m_114384_(display, 0, 0, 0, 0, 1.0f, stack, event.getMultiBufferSource(), event.getPackedLight());
            stack.m_85849_();

            dispatcher.m_114468_(true);
        }
    }



    /**
     * Adds the mod's bundled programmer_art folder as a selectable pack, but only for client
     * resources; other pack types get nothing.
     */
    public static void addPackFindersEvent(AddPackFindersEvent event) {
        if (event.getPackType() == PackType.CLIENT_RESOURCES) {
            event.addRepositorySource(
                    consumer -> {
                        consumer.accept(Pack.m_245429_(
                                "storymod:programmer_art",
                                Component.m_237113_("Story Mod Programmer Art"),
                                false,
                                id -> {
                                    // Resolved inside the supplier, so the mod file and folder
                                    // path are looked up whenever the pack's resources are opened.
                                    IModFile modFile = ModList.get().getModFileById("storymod").getFile();

                                    Path resourcePath = modFile.findResource("resourcepacks/programmer_art");
                                    // The pack's name joins the mod file name and the resolved
                                    // folder path with a colon.
                                    return new PathPackResources(modFile.getFileName() + ":" + resourcePath, true, resourcePath);
                                },
                                event.getPackType(),
                                Pack.Position.TOP,
                                PackSource.f_10528_
                        ));
                    }
            );
        }
    }
    @SubscribeEvent
    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        // Each qualifying join queues a new DreamLoop, so a dream that joins more than once gets
        // one sound instance per join.
        if (event.getLevel().f_46443_ && event.getEntity() instanceof StoryModeDream dream) {
            Minecraft.m_91087_().m_91106_().m_120367_(new DreamLoop(dream));
        }
    }

    @SubscribeEvent
    public static void onLeftClickEmpty(PlayerInteractEvent.LeftClickEmpty event) {
        Player player = event.getEntity();
        PlayerAccessor playerAccessor = (PlayerAccessor) player;
        InteractionHand hand = event.getHand();
        // Only the main hand counts, and only when it holds no item and something is carried; the
        // packet carries no data, so the server must work out what to throw from its own state.
        if (hand == InteractionHand.MAIN_HAND) {
            ItemStack stack = player.m_21120_(hand);
            if (stack.m_41619_() && !playerAccessor.getHeldEntity().m_128456_()) {
                StoryModPacketHandlers.MAIN.sendToServer(new ThrowHeldMobPacket());
            }
        }
    }

}
