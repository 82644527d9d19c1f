// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Dynamic;
import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.Behavior.Status;
import net.minecraft.world.entity.ai.behavior.BehaviorControl;
import net.minecraft.world.entity.ai.memory.*;
import net.minecraft.world.entity.ai.sensing.*;
import net.minecraft.world.entity.schedule.Activity;

public class Brain<E extends LivingEntity> {
    private final Map<MemoryModuleType<?>, Memory> memories = new HashMap<>();
    private final List<Sensor<? super E>> sensors = new ArrayList<>();
    private final List<Task<E>> tasks = new ArrayList<>();
    private final Map<Activity, Optional<MemoryModuleType<?>>> requiredMemory = new HashMap<>();
    private final Set<Activity> active = new LinkedHashSet<>();
    private Set<Activity> core = Set.of();
    private Activity defaultActivity = Activity.f_37979_;

    private Brain(Collection<? extends MemoryModuleType<?>> memoryTypes, Collection<? extends SensorType<? extends Sensor<? super E>>> sensorTypes) {
        memoryTypes.forEach(t -> memories.put(t, null));
        sensorTypes.forEach(t -> sensors.add(t.m_26827_()));
        sensors.forEach(s -> s.m_7163_().forEach(t -> memories.put(t, null)));
    }

    public static <E extends LivingEntity> Provider<E> m_21923_(Collection<? extends MemoryModuleType<?>> memoryTypes, Collection<? extends SensorType<? extends Sensor<? super E>>> sensorTypes) {
        // The dynamic is ignored, so saved memories are never restored, unlike the game, which
        // decodes them from it.
        return dynamic -> new Brain<>(memoryTypes, sensorTypes);
    }

    @SuppressWarnings("unchecked")
    public <U> Optional<U> m_21952_(MemoryModuleType<U> t) {
        if (!memories.containsKey(t)) throw new IllegalStateException("Unregistered memory fetched: " + t);
        return Optional.ofNullable(memories.get(t)).map(m -> (U)m.value);
    }

    public boolean m_21874_(MemoryModuleType<?> t) { return m_21876_(t, MemoryStatus.VALUE_PRESENT); }

    public boolean m_21876_(MemoryModuleType<?> t, MemoryStatus s) {
        return memories.containsKey(t) && (s == MemoryStatus.REGISTERED || (s == MemoryStatus.VALUE_PRESENT) == (memories.get(t) != null));
    }

    public <U> void m_21879_(MemoryModuleType<U> t, U value) { set(t, value, Long.MAX_VALUE); }

    public <U> void m_21882_(MemoryModuleType<U> t, U value, long timeToLive) { set(t, value, timeToLive); }

    public void m_21936_(MemoryModuleType<?> t) { set(t, null, 0); }

    private void set(MemoryModuleType<?> t, Object v, long ttl) {
        if (memories.containsKey(t)) memories.put(t, v == null || v instanceof Collection<?> c && c.isEmpty() ? null : new Memory(v, ttl));
    }

    public void m_21930_(Set<Activity> activities) { core = activities; }

    public void m_21944_(Activity a) { defaultActivity = a; }

    public void m_21962_() { setActive(defaultActivity); }

    public Optional<Activity> m_21968_() { return active.stream().filter(a -> !core.contains(a)).findFirst(); }

    public void m_21926_(List<Activity> activities) {
        activities.stream().filter(a -> requiredMemory.containsKey(a) && requiredMemory.get(a).map(this::m_21874_).orElse(true)).findFirst().ifPresent(this::setActive);
    }

    private void setActive(Activity a) {
        if (active.contains(a)) return;
        active.forEach(o -> { if (o != a) requiredMemory.getOrDefault(o, Optional.empty()).ifPresent(this::m_21936_); });
        active.clear();
        active.addAll(core);
        active.add(a);
    }

    public void m_21891_(Activity a, int priority, ImmutableList<? extends BehaviorControl<? super E>> list) { add(a, priority, list, null); }

    public void m_21895_(Activity a, int priority, ImmutableList<? extends BehaviorControl<? super E>> list, MemoryModuleType<?> memory) { add(a, priority, list, memory); }

    private void add(Activity a, int priority, List<? extends BehaviorControl<? super E>> list, MemoryModuleType<?> memory) {
        requiredMemory.put(a, Optional.ofNullable(memory));
        for (BehaviorControl<? super E> b : list) tasks.add(new Task<>(priority++, a, b));
        tasks.sort(Comparator.comparingInt(Task::priority));
    }

    public void m_21865_(ServerLevel level, E e) {
        for (Map.Entry<MemoryModuleType<?>, Memory> m : memories.entrySet()) {
            if (m.getValue() != null && m.getValue().ttl <= 0) m.setValue(null);
            else if (m.getValue() != null && m.getValue().ttl != Long.MAX_VALUE) m.getValue().ttl--;
        }
        sensors.forEach(s -> s.m_26806_(level, e));
        long time = level.m_46467_();
        for (Task<E> t : tasks) if (active.contains(t.activity) && t.b.m_22536_() == Status.STOPPED) t.b.m_22554_(level, e, time);
        for (Task<E> t : tasks) if (t.b.m_22536_() == Status.RUNNING) t.b.m_22558_(level, e, time);
    }

    private record Task<E extends LivingEntity>(int priority, Activity activity, BehaviorControl<? super E> b) {}

    private static final class Memory {
        final Object value;
        long ttl;

        Memory(Object value, long ttl) { this.value = value; this.ttl = ttl; }
    }

    public interface Provider<E extends LivingEntity> {
        Brain<E> m_22073_(Dynamic<?> dynamic);
    }
}
