// Stand-in for Forge's class, for running the mod outside the game.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private record Listener(Class<?> type, Type filter, Consumer<Event> handler) {}

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public void register(Object target) {
        boolean statics = target instanceof Class;
        for (Method m : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != statics) continue;
            Type filter = m.getGenericParameterTypes()[0] instanceof ParameterizedType p && p.getActualTypeArguments()[0] instanceof Class<?> c ? c : null;
            listeners.add(new Listener(m.getParameterTypes()[0], filter, e -> {
                try {
                    m.invoke(statics ? null : target, e);
                } catch (InvocationTargetException ex) {
                    if (ex.getCause() instanceof RuntimeException r) throw r;
                    if (ex.getCause() instanceof Error r) throw r;
                    throw new RuntimeException(ex.getCause());
                } catch (IllegalAccessException ex) {
                    throw new IllegalStateException(ex);
                }
            }));
        }
    }

    public <T extends Event> void addListener(Consumer<T> consumer) { add(consumer, null); }

    public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer) { add(consumer, genericClassFilter); }

    @SuppressWarnings("unchecked")
    private void add(Consumer<?> consumer, Type filter) {
        Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
        if (type == TypeResolver.Unknown.class) throw new IllegalStateException("Failed to resolve consumer event type: " + consumer);
        listeners.add(new Listener(type, filter, (Consumer<Event>) consumer));
    }

    /**
     * Listeners run strictly in registration order and none runs once the event is canceled; Forge
     * sorts listeners by priority and still calls those that ask to receive canceled events.
     */
    public boolean post(Event event) {
        for (Listener l : listeners)
            if (l.type.isInstance(event) && (l.filter == null || event instanceof GenericEvent<?> g && g.getGenericType() == l.filter) && !event.isCanceled())
                l.handler.accept(event);
        return event.isCanceled();
    }
}
