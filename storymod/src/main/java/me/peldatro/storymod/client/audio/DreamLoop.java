/*
 * Plays the mod's dream loop sound as an ambient, looping sound instance bound to one
 * StoryModeDream. The constructor copies three coordinates from the entity, and each tick copies
 * them again so the sound moves with the dream until the entity reports removal, when the instance
 * stops itself.
 */
package me.peldatro.storymod.client.audio;

import me.peldatro.storymod.entity.StoryModeDream;
import me.peldatro.storymod.init.StoryModSoundEvents;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundSource;

public class DreamLoop extends AbstractTickableSoundInstance {
    /**
     * The dream this sound tracks, kept so every tick can read its current coordinates and removed
     * state.
     */
    private final StoryModeDream entity;

    public DreamLoop(StoryModeDream entity) {
        super(StoryModSoundEvents.DREAM_LOOP.get(), SoundSource.AMBIENT, SoundInstance.m_235150_());
        this.entity = entity;
        this.f_119575_ = entity.m_20185_(); this.f_119576_ = entity.m_20186_(); this.f_119577_ = entity.m_20189_();
        this.f_119578_ = true; // loop continuously
        this.f_119579_ = 0;    // no initial delay
    }

    @Override
    public void m_7788_() {
        if (!entity.m_213877_()) { // follow the entity while it has not been removed
            this.f_119575_ = entity.m_20185_(); this.f_119576_ = entity.m_20186_(); this.f_119577_ = entity.m_20189_();
        } else {
            m_119609_(); // stop sound when dream ends
        }
    }
}
