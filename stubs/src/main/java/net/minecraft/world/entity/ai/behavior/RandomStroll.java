// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.behavior;

import java.util.Map;
import net.minecraft.world.entity.PathfinderMob;
import static net.minecraft.world.entity.ai.memory.MemoryModuleType.*;
import static net.minecraft.world.entity.ai.memory.MemoryStatus.*;

public class RandomStroll {
    public static BehaviorControl<PathfinderMob> m_257965_(float speed) { return new Behavior<>(Map.of(f_26370_, VALUE_ABSENT)) {}; }
}
