// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.behavior;

import java.util.Map;
import net.minecraft.world.entity.Mob;
import static net.minecraft.world.entity.ai.memory.MemoryModuleType.*;
import static net.minecraft.world.entity.ai.memory.MemoryStatus.*;

public class LookAtTargetSink extends Behavior<Mob> {
    public LookAtTargetSink(int min, int max) { super(Map.of(f_26371_, VALUE_PRESENT), min, max); }
}
