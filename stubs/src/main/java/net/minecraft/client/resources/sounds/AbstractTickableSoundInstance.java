// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.resources.sounds;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
public abstract class AbstractTickableSoundInstance implements SoundInstance {
    public final ResourceLocation location;
    protected double f_119575_, f_119576_, f_119577_;
    protected boolean f_119578_;
    protected int f_119579_;
    private boolean f_119606_;
    /**
     * Ignores the sound source and random source, which the game's sound instance keeps.
     */
    protected AbstractTickableSoundInstance(SoundEvent e, SoundSource s, RandomSource r) { location = e.m_11660_(); }
    public abstract void m_7788_();
    public double m_7772_() { return f_119575_; }
    public double m_7780_() { return f_119576_; }
    public double m_7778_() { return f_119577_; }
    public boolean m_7801_() { return f_119606_; }
    protected final void m_119609_() { f_119606_ = true; }
}
