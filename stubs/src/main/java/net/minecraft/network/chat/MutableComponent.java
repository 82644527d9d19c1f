// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.network.chat;

public record MutableComponent(String getString, boolean translatable) implements Component {
}
