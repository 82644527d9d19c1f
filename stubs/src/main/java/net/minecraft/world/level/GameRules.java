// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.level;

import java.util.*;

/**
 * Rule values are made on first read from the key's default; the setter only stores the value,
 * with no server argument or change callback as in the game.
 */
public class GameRules {
    public static final Key<BooleanValue> f_46125_ = new Key<>("doTraderSpawning", true), f_46127_ = new Key<>("universalAnger", false);
    private final Map<Key<BooleanValue>, BooleanValue> rules = new HashMap<>();

    public BooleanValue m_46170_(Key<BooleanValue> key) { return rules.computeIfAbsent(key, k -> new BooleanValue(k.defaultValue)); }
    public boolean m_46207_(Key<BooleanValue> key) { return m_46170_(key).value; }

    public record Key<T>(String id, boolean defaultValue) {}

    public static class BooleanValue {
        private boolean value;

        BooleanValue(boolean value) { this.value = value; }

        public void set(boolean value) { this.value = value; }
    }
}
