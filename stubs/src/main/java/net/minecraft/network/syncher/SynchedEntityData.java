// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.network.syncher;

import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static final AtomicInteger IDS = new AtomicInteger();
    private final Entity entity;
    private final Map<Integer, Object> items = new HashMap<>();
    public SynchedEntityData(Entity entity) { this.entity = entity; }

    /**
     * Numbers ids from one global counter and ignores the class, unlike the game, which counts ids
     * along each entity class hierarchy.
     */
    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> c, EntityDataSerializer<T> s) {
        return s.m_135021_(IDS.getAndIncrement());
    }

    public <T> void m_135372_(EntityDataAccessor<T> a, T v) {
        if (items.putIfAbsent(a.id(), v) != null) throw new IllegalArgumentException("Duplicate id value for " + a.id());
    }

    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> a) {
        if (!items.containsKey(a.id())) throw new IllegalArgumentException("Unknown data id " + a.id());
        return (T) items.get(a.id());
    }

    public <T> void m_135381_(EntityDataAccessor<T> a, T v) {
        if (!v.equals(m_135370_(a))) {
            items.put(a.id(), v);
            entity.m_7350_(a);
        }
    }
}
