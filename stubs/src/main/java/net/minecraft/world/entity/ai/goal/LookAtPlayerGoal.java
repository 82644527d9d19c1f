// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;

public class LookAtPlayerGoal extends Goal {
    protected final Mob mob;
    protected LivingEntity lookAt;
    protected final float lookDistance;
    protected final Class<? extends LivingEntity> lookAtType;
    private int lookTime;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> type, float distance) { this.mob = mob; lookAtType = type; lookDistance = distance; m_7021_(EnumSet.of(Flag.LOOK)); }

    public boolean m_8036_() {
        if (mob.m_217043_().m_188501_() >= 0.02F) return false;
        // The game's goal searches only three blocks above and below; this stub's box reaches the
        // full look distance vertically as well.
        lookAt = mob.m_5448_() != null ? mob.m_5448_() : mob.f_19853_.m_45976_(lookAtType, mob.m_20191_().m_82400_(lookDistance)).stream().filter(e -> e != mob).min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
        return lookAt != null;
    }

    public boolean m_8045_() { return lookAt.m_6084_() && mob.m_20280_(lookAt) <= lookDistance * lookDistance && lookTime > 0; }

    public void m_8056_() { lookTime = m_183277_(40 + mob.m_217043_().m_188503_(40)); }

    public void m_8041_() { lookAt = null; }

    public void m_8037_() { mob.m_21563_().m_24960_(lookAt, 10, 40); --lookTime; }
}
