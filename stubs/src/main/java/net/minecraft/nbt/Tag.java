// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.nbt;

public interface Tag {
    byte m_7060_();
    Tag m_6426_();
}
