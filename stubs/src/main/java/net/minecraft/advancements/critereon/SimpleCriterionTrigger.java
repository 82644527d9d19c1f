// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public abstract class SimpleCriterionTrigger<T extends AbstractCriterionTriggerInstance> {
    /**
     * Listeners are keyed by the player object here; the game keys them by the player's
     * advancement tracker.
     */
    private final Map<ServerPlayer, Set<Listener<T>>> players = new IdentityHashMap<>();

    public record Listener<T>(T m_13685_, Consumer<ServerPlayer> award) {}

    public abstract ResourceLocation m_7295_();
    public final void m_6467_(ServerPlayer player, Listener<T> listener) { players.computeIfAbsent(player, p -> new LinkedHashSet<>()).add(listener); }
    protected abstract T m_7214_(JsonObject json, EntityPredicate.Composite player, DeserializationContext context);
    public final T m_5868_(JsonObject json, DeserializationContext context) { return m_7214_(json, EntityPredicate.Composite.m_36677_(json, "player", context), context); }

    protected void m_66234_(ServerPlayer player, Predicate<T> test) {
        var context = EntityPredicate.m_36616_(player, player);
        List<Listener<T>> hits = new ArrayList<>();
        for (Listener<T> l : players.getOrDefault(player, Set.of())) if (test.test(l.m_13685_()) && l.m_13685_().getPlayerPredicate().m_36681_(context)) hits.add(l);
        hits.forEach(l -> l.award().accept(player));
    }
}
