// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.behavior;

import java.util.Map;
import net.minecraft.world.entity.Mob;
import static net.minecraft.world.entity.ai.memory.MemoryModuleType.*;
import static net.minecraft.world.entity.ai.memory.MemoryStatus.*;

public class MoveToTargetSink extends Behavior<Mob> {
    public MoveToTargetSink() { super(Map.of(f_26377_, VALUE_ABSENT, f_26370_, VALUE_PRESENT), 150, 250); }
}
