package me.peldatro.storymod.packet;

import java.util.function.Supplier;

import me.peldatro.storymod.accessor.PlayerAccessor;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent by the client when the player left-clicks with an empty main hand while carrying a mob. It
 * has no payload: the server knows which player sent it.
 */
public class ThrowHeldMobPacket {
    public ThrowHeldMobPacket() {
    }

    public void encode(FriendlyByteBuf buf) {
    }

    public static ThrowHeldMobPacket decode(FriendlyByteBuf buf) {
        return new ThrowHeldMobPacket();
    }

    public static void handle(ThrowHeldMobPacket packet, Supplier<NetworkEvent.Context> context) {
        NetworkEvent.Context ctx = context.get();
        ServerPlayer player = ctx.getSender();
        // The throw runs on the server thread, never on the network thread that received it.
        ctx.enqueueWork(() -> {
            if (player != null) {
                throwHeldMob(player);
            }
        });
        ctx.setPacketHandled(true);
    }

    private static void throwHeldMob(ServerPlayer player) {
        // Put back at the player's eyes and sent off along the player's look.
        Entity entity = ((PlayerAccessor) player).placeBackHeldEntity(player.m_146892_());
        if (entity != null) {
            entity.m_20256_(player.m_20154_());
        }
    }
}
