// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.sensing;

import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import static net.minecraft.world.entity.ai.memory.MemoryModuleType.*;

public class PlayerSensor extends Sensor<LivingEntity> {
    public Set<MemoryModuleType<?>> m_7163_() { return Set.of(f_26367_, f_26368_, f_148206_); }

    protected void m_5578_(ServerLevel level, LivingEntity e) {
        List<Player> near = level.m_6907_().stream().filter(p -> !p.m_5833_() && e.m_20280_(p) < 256).sorted(Comparator.comparingDouble(e::m_20280_)).map(p -> (Player)p).toList();
        List<Player> seen = near.stream().filter(p -> m_26803_(e, p)).toList();
        Brain<?> b = e.m_6274_();
        b.m_21879_(f_26367_, near);
        b.m_21879_(f_26368_, seen.isEmpty() ? null : seen.get(0));
        b.m_21879_(f_148206_, seen.stream().filter(p -> m_148312_(e, p)).findFirst().orElse(null));
    }
}
