// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.sounds;
import java.util.*;
import net.minecraft.client.resources.sounds.*;
public class SoundManager {
    public final List<SoundInstance> played = new ArrayList<>();
    public final List<AbstractTickableSoundInstance> ticking = new ArrayList<>();
    public void m_120367_(SoundInstance s) {
        played.add(s);
        if (s instanceof AbstractTickableSoundInstance t && !t.m_7801_()) ticking.add(t);
    }
    public void m_120389_(boolean paused) {
        if (!paused) ticking.removeIf(t -> { t.m_7788_(); return t.m_7801_(); });
    }
}
