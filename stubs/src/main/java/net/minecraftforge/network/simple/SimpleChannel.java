// Stand-in for Forge's class, for running the mod outside the game.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    public static ServerPlayer connectedPlayer;

    private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

    private final ResourceLocation name;
    private final Map<Class<?>, Message<?>> messages = new HashMap<>();

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
        if (messages.putIfAbsent(messageType, new Message<>(encoder, decoder, messageConsumer)) != null) throw new IllegalArgumentException("Duplicate message " + index + " on " + name);
    }

    /**
     * Forge sends this over the network; this stub encodes, decodes and runs the handler at once
     * on the calling thread, with connectedPlayer as sender.
     */
    @SuppressWarnings("unchecked")
    public <MSG> void sendToServer(MSG message) {
        Message<MSG> type = (Message<MSG>) Objects.requireNonNull(messages.get(message.getClass()), () -> "Unregistered message " + message + " on " + name);
        FriendlyByteBuf buf = new FriendlyByteBuf();
        type.encoder().accept(message, buf);
        NetworkEvent.Context context = new NetworkEvent.Context(connectedPlayer);
        type.handler().accept(type.decoder().apply(buf), () -> context);
    }
}
