// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.core;

public interface Position {
    double m_7096_();
    double m_7098_();
    double m_7094_();
}
