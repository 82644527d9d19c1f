// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.behavior;

import java.util.Map;
import net.minecraft.world.entity.LivingEntity;
import static net.minecraft.world.entity.ai.memory.MemoryModuleType.*;
import static net.minecraft.world.entity.ai.memory.MemoryStatus.*;

public class SetWalkTargetFromLookTarget {
    public static BehaviorControl<LivingEntity> m_257764_(float speed, int closeEnough) { return new Behavior<>(Map.of(f_26370_, VALUE_ABSENT, f_26371_, VALUE_PRESENT)) {}; }
}
