// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.server.packs;

public interface PackResources extends AutoCloseable {
    String m_5542_();
    default void close() {}
}
