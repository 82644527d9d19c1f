// Stand-in for Forge's class, for running the mod outside the game.
package net.minecraftforge.common.capabilities;

import java.util.*;

public enum CapabilityManager {
    INSTANCE;

    private final Map<String, Capability<?>> providers = new HashMap<>();

    public static <T> Capability<T> get(CapabilityToken<T> type) { return INSTANCE.get(type.getType(), false); }

    @SuppressWarnings("unchecked")
    synchronized <T> Capability<T> get(String realName, boolean registering) {
        Capability<T> cap = (Capability<T>) providers.computeIfAbsent(realName, Capability::new);
        if (registering) {
            if (cap.registered) throw new IllegalStateException("Cannot register capability implementation multiple times : " + realName);
            cap.registered = true;
        }
        return cap;
    }
}
