// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.behavior;

import com.mojang.datafixers.util.Pair;
import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.Behavior.Status;

public class RunOne<E extends LivingEntity> implements BehaviorControl<E> {
    private final List<Pair<? extends BehaviorControl<? super E>, Integer>> behaviors;
    private final Random random = new Random();
    private Status status = Status.STOPPED;

    public RunOne(List<Pair<? extends BehaviorControl<? super E>, Integer>> behaviors) { this.behaviors = new ArrayList<>(behaviors); }

    public Status m_22536_() { return status; }

    public boolean m_22554_(ServerLevel level, E e, long time) {
        status = Status.RUNNING;
        Map<Object, Double> order = new IdentityHashMap<>();
        behaviors.forEach(p -> order.put(p, -Math.pow(random.nextFloat(), 1.0F / p.getSecond())));
        behaviors.sort(Comparator.comparingDouble(order::get));
        behaviors.stream().map(Pair::getFirst).filter(b -> b.m_22536_() == Status.STOPPED && b.m_22554_(level, e, time)).findFirst();
        return true;
    }

    public void m_22558_(ServerLevel level, E e, long time) {
        running().forEach(b -> b.m_22558_(level, e, time));
        if (running().isEmpty()) m_22562_(level, e, time);
    }

    public void m_22562_(ServerLevel level, E e, long time) { status = Status.STOPPED; running().forEach(b -> b.m_22562_(level, e, time)); }

    private List<BehaviorControl<? super E>> running() { return behaviors.stream().<BehaviorControl<? super E>>map(Pair::getFirst).filter(b -> b.m_22536_() == Status.RUNNING).toList(); }
}
