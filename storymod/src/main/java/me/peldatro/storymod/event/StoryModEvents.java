/*
 * Handles item, entity and block right clicks plus level ticks on the Forge event bus. A spawn egg
 * used while the common config allows it is thrown as a ThrownSpawnEgg instead of being used the
 * normal way. A mob the player interacts with can be stored in the player's held-entity slot
 * through PlayerAccessor and then removed from the level; a later block click places it back. At
 * the end of each server level tick, the level's WanderingCartographerSpawner capability is
 * ticked.
 */
package me.peldatro.storymod.event;

import me.peldatro.storymod.accessor.PlayerAccessor;
import me.peldatro.storymod.capability.WanderingCartographerSpawner;
import me.peldatro.storymod.config.StoryModConfig;
import me.peldatro.storymod.entity.ThrownSpawnEgg;
import me.peldatro.storymod.init.StoryModCapabilities;
import me.peldatro.storymod.init.StoryModCriteriaTriggers;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Registered on the Forge bus by StoryMod; its static @SubscribeEvent handlers go here.
 */
public class StoryModEvents {
    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        ItemStack stack = event.getItemStack();
        // The sound runs wherever the event fires, but only the side that passes the level check
        // below spawns the egg, so the level gets one projectile.
        if (StoryModConfig.COMMON.throwableSpawnEggs.get() && stack.m_41720_() instanceof SpawnEggItem) {
            Player player = event.getEntity();
            Level level = player.f_19853_;
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12473_, SoundSource.NEUTRAL, 0.5F, 0.4F / (level.f_46441_.m_188501_() * 0.4F + 0.8F));
            if (!level.f_46443_) {
                ThrownSpawnEgg egg = new ThrownSpawnEgg(player, level);
                // The thrown stack is handed to the egg before it is shot and added to the level.
                egg.m_37446_(stack);
                egg.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
                level.m_7967_(egg);
            }
            // One item is taken from the stack only when the player's ability flag is false, so
            // players with that flag keep the egg.
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
            // Cancelling with SUCCESS stops the spawn egg's normal use from also running for this
            // click.
            event.setCancellationResult(InteractionResult.SUCCESS);
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        Player player = event.getEntity();
        // The tag starts empty and is filled by the mob's call inside the condition. The && chain
        // runs in order, so setHeldEntity only sees the filled tag, and a player already holding
        // something makes it fail before the mob is touched.
        CompoundTag tag = new CompoundTag();
        // Picked up on the server; the client sees it through the player's synched data.
        if (canCarry(player) && player.m_6144_() && event.getTarget() instanceof Mob mob && mob.m_20223_(tag) && ((PlayerAccessor) player).setHeldEntity(tag)) {
            // The advancement trigger fires before the mob is removed, while it still exists in
            // the level.
            if (player instanceof ServerPlayer serverPlayer)
                StoryModCriteriaTriggers.PICK_UP_MOB.trigger(serverPlayer, mob);
            // After this, the only copy of the mob is the tag stored on the player.
            mob.m_146870_();
            event.setCancellationResult(InteractionResult.SUCCESS);
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();
        // The mob is placed in the block next to the clicked face. A null result means nothing
        // could be rebuilt, so the event is left alone.
        if (canCarry(player) && ((PlayerAccessor) player).placeBackHeldEntity(Vec3.m_82514_(event.getPos().m_121945_(event.getFace()))) != null) {
            event.setCancellationResult(InteractionResult.SUCCESS);
            event.setCanceled(true);
        }
    }

    /**
     * Both pick-up and place-back go through this check: carrying must be enabled in the server
     * config, the level must not be client side, and the main-hand stack must pass its check.
     */
    private static boolean canCarry(Player player) {
        return StoryModConfig.SERVER.carriableMobs.get() && !player.f_19853_.f_46443_ && player.m_21120_(InteractionHand.MAIN_HAND).m_41619_();
    }

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        // Only the END phase on server levels ticks the spawner, and only when
        // attachLevelCapabilities has attached one.
        if (event.phase == TickEvent.Phase.END && event.level instanceof ServerLevel level) {
            level.getCapability(StoryModCapabilities.WANDERING_CARTOGRAPHER_SPAWNER).ifPresent(WanderingCartographerSpawner::tick);
        }
    }
}
