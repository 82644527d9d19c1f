// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.behavior;

import java.util.Map;
import net.minecraft.world.entity.Mob;
import static net.minecraft.world.entity.ai.memory.MemoryModuleType.*;
import static net.minecraft.world.entity.ai.memory.MemoryStatus.*;

public class SetWalkTargetFromAttackTargetIfTargetOutOfReach {
    public static BehaviorControl<Mob> m_257469_(float speed) { return new Behavior<>(Map.of(f_26370_, REGISTERED, f_26372_, VALUE_PRESENT)) {}; }
}
