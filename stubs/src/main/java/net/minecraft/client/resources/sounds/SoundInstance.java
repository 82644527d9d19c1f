// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.resources.sounds;
import net.minecraft.util.RandomSource;
public interface SoundInstance {
    static RandomSource m_235150_() { return RandomSource.m_216327_(); }
}
