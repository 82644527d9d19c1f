// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.behavior;

import java.util.Map;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public class DoNothing extends Behavior<LivingEntity> {
    public DoNothing(int min, int max) { super(Map.of(), min, max); }

    protected boolean m_6737_(ServerLevel level, LivingEntity e, long time) { return true; }
}
