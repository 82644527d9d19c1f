// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.behavior;

import java.util.Map;
import net.minecraft.world.entity.LivingEntity;
import static net.minecraft.world.entity.ai.memory.MemoryModuleType.*;
import static net.minecraft.world.entity.ai.memory.MemoryStatus.*;

public class SetEntityLookTarget {
    public static BehaviorControl<LivingEntity> m_257660_(float maxDistance) { return new Behavior<>(Map.of(f_26371_, VALUE_ABSENT, f_148204_, VALUE_PRESENT)) {}; }
}
