// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world;

import net.minecraft.util.Mth;

public class DifficultyInstance {
    private final float effective;

    public DifficultyInstance(Difficulty base, long levelTime, long chunkInhabitedTime, float moonBrightness) {
        float time = Mth.m_14036_((levelTime - 72000.0F) / 1440000.0F, 0.0F, 1.0F) * 0.25F;
        float local = Mth.m_14036_(chunkInhabitedTime / 3600000.0F, 0.0F, 1.0F) * (base == Difficulty.HARD ? 1.0F : 0.75F) + Mth.m_14036_(moonBrightness * 0.25F, 0.0F, time);
        effective = base.ordinal() * (0.75F + time + (base == Difficulty.EASY ? local * 0.5F : local));
    }

    public float m_19056_() { return effective; }
}
