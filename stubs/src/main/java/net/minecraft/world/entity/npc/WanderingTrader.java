// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.npc;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class WanderingTrader extends AbstractVillager {
    @Nullable private BlockPos wanderTarget;
    private int despawnDelay;
    public WanderingTrader(EntityType<? extends WanderingTrader> type, Level level) { super(type, level); }
    /**
     * The game picks trades from its wandering trader lists; this stub adds none.
     */
    protected void m_7604_() {}

    @Nullable public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) { return null; }
    public boolean m_6785_(double distance) { return false; }
    public void m_35891_(int delay) { despawnDelay = delay; }
    public void m_35883_(@Nullable BlockPos pos) { wanderTarget = pos; }
    @Nullable public BlockPos getWanderTarget() { return wanderTarget; }

    public void m_8107_() {
        super.m_8107_();
        if (!f_19853_.f_46443_ && despawnDelay > 0 && !m_35306_() && --despawnDelay == 0) m_146870_();
    }

    /**
     * Unlike the game, the wander target is neither saved nor loaded.
     */
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("DespawnDelay", despawnDelay);
    }

    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        despawnDelay = tag.m_128451_("DespawnDelay");
    }
}
