// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public abstract class AbstractGolem extends PathfinderMob {
    protected AbstractGolem(EntityType<? extends AbstractGolem> type, Level level) { super(type, level); }
    protected int m_7302_(int air) { return air; }
    public int m_8100_() { return 120; }
    public boolean m_6785_(double distance) { return false; }
}
