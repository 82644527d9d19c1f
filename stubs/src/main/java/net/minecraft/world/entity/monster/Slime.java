// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.monster;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Slime extends Mob implements Enemy {
    private int size = 1;
    public Slime(EntityType<? extends Slime> type, Level level) { super(type, level); }
    public int m_33632_() { return size; }
    /**
     * The game clamps the size and rescales health, speed and attack with it; this stub only
     * stores it.
     */
    public void m_7839_(int size, boolean heal) { this.size = size; }
    public float m_20205_() { return super.m_20205_() * 0.255F * size; }
    public float m_20206_() { return super.m_20206_() * 0.255F * size; }

    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("Size", size - 1);
    }

    public void m_7378_(CompoundTag tag) {
        m_7839_(tag.m_128451_("Size") + 1, false);
        super.m_7378_(tag);
    }
}
