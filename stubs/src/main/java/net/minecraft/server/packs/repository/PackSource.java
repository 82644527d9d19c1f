// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.server.packs.repository;

public record PackSource(String name) {
    public static final PackSource f_10528_ = new PackSource("builtin");
}
