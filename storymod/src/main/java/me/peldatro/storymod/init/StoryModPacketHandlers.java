/*
 * Creates the mod's single network channel and registers its one packet.
 */
package me.peldatro.storymod.init;

import me.peldatro.storymod.StoryMod;
import me.peldatro.storymod.packet.ThrowHeldMobPacket;

import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class StoryModPacketHandlers {
    private static final String PROTOCOL_VERSION = "1";
    // Client and server must carry the same protocol version to connect.
    public static final SimpleChannel MAIN = NetworkRegistry.newSimpleChannel(StoryMod.id("main"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    public static void registerPackets() {
        // Message ids count up from 0 in registration order, and both sides must register in the
        // same order to agree. Here ThrowHeldMobPacket gets id 0.
        int id = 0;
        MAIN.registerMessage(id++, ThrowHeldMobPacket.class, ThrowHeldMobPacket::encode, ThrowHeldMobPacket::decode, ThrowHeldMobPacket::handle);
    }
}
