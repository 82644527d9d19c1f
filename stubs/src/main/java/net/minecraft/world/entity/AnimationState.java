// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity;

import java.util.function.Consumer;

public class AnimationState {
    private long lastTime = Long.MAX_VALUE, accumulatedTime;

    public void m_216977_(int tick) {
        lastTime = tick * 1000L / 20L;
        accumulatedTime = 0L;
    }

    public void m_216982_(int tick) { if (!m_216984_()) m_216977_(tick); }
    public void m_216973_() { lastTime = Long.MAX_VALUE; }
    public void m_216979_(Consumer<AnimationState> c) { if (m_216984_()) c.accept(this); }

    public void m_216974_(float ageInTicks, float speed) {
        if (m_216984_()) {
            long i = (long) Math.floor(ageInTicks * 1000.0F / 20.0F);
            accumulatedTime += (long) ((i - lastTime) * speed);
            lastTime = i;
        }
    }

    public long m_216981_() { return accumulatedTime; }
    public boolean m_216984_() { return lastTime != Long.MAX_VALUE; }
}
