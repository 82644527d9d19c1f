// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.memory;

import java.util.List;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.sensing.Sensor;

public class NearestVisibleLivingEntities {
    private final List<LivingEntity> visible;

    public NearestVisibleLivingEntities(LivingEntity e, List<LivingEntity> all) { visible = all.stream().filter(o -> Sensor.m_26803_(e, o)).toList(); }

    public boolean m_186107_(LivingEntity e) { return visible.contains(e); }
}
