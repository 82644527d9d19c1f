// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
    private int age;
    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }

    @Nullable public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob partner);
    public int m_146764_() { return age; }
    public boolean m_6162_() { return age < 0; }

    public void m_8107_() {
        super.m_8107_();
        // Ages on any side, dead or alive; the game ages only living mobs, server-side.
        if (age < 0) ++age;
        else if (age > 0) --age;
    }

    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("Age", age);
    }

    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        age = tag.m_128451_("Age");
    }
}
