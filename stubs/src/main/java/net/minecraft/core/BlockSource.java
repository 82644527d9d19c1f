// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.core;

import net.minecraft.server.level.ServerLevel;

public record BlockSource(ServerLevel m_7727_, BlockPos m_7961_, Direction facing) implements Position {
    public double m_7096_() { return m_7961_.m_123341_() + 0.5; }
    public double m_7098_() { return m_7961_.m_123342_() + 0.5; }
    public double m_7094_() { return m_7961_.m_123343_() + 0.5; }
}
