// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.world.entity.*;

public class Sensing {
    private final Mob mob;

    public Sensing(Mob mob) { this.mob = mob; }

    public void m_26789_() {}

    public boolean m_148306_(Entity e) { return mob.m_142582_(e); }
}
