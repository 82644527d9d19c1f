// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.util.profiling;

public interface ProfilerFiller {
    default void m_6180_(String name) {}
    default void m_7238_() {}
}
