// Stand-in for Forge's class, for running the mod outside the game.
package net.minecraftforge.event.entity;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;

public class SpawnPlacementRegisterEvent extends Event {
    public enum Operation { REPLACE }

    private final Map<EntityType<?>, Runnable> entries = new LinkedHashMap<>();

    /**
     * Operation is ignored: repeats replace; Forge also supports AND and OR.
     */
    public <T extends Entity> void register(EntityType<T> entityType, SpawnPlacements.Type placementType, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        entries.put(entityType, () -> SpawnPlacements.m_21754_(entityType, placementType, heightmap, predicate));
    }

    public int apply() {
        entries.values().forEach(Runnable::run);
        return entries.size();
    }
}
