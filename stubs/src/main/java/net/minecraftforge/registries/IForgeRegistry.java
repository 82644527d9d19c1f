// Stand-in for Forge's class, for running the mod outside the game.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public interface IForgeRegistry<V> {
    ResourceKey<Registry<V>> getRegistryKey();

    void register(ResourceLocation key, V value);

    boolean containsKey(ResourceLocation key);

    V getValue(ResourceLocation key);

    ResourceLocation getKey(V value);

    Set<ResourceLocation> getKeys();

    Collection<V> getValues();

    Set<Map.Entry<ResourceKey<V>, V>> getEntries();
}

class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> byName = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

    ForgeRegistry(String name) { key = ResourceKey.m_135788_(new ResourceLocation("minecraft", name)); }

    public ResourceKey<Registry<V>> getRegistryKey() { return key; }

    /**
     * Never frozen here; Forge rejects registrations once its registries freeze after loading.
     */
    public synchronized void register(ResourceLocation name, V value) {
        if (byName.containsKey(name) || byValue.containsKey(value)) throw new IllegalStateException("Duplicate registration " + name + " in " + key);
        byName.put(name, value);
        byValue.put(value, name);
    }

    public boolean containsKey(ResourceLocation name) { return byName.containsKey(name); }

    /**
     * An unknown name gives null, whereas Forge's defaulted registries such as blocks return their
     * default entry.
     */
    public V getValue(ResourceLocation name) { return byName.get(name); }

    public ResourceLocation getKey(V value) { return byValue.get(value); }

    public Collection<V> getValues() { return Collections.unmodifiableCollection(byName.values()); }

    public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(byName.keySet()); }

    public Set<Map.Entry<ResourceKey<V>, V>> getEntries() {
        Set<Map.Entry<ResourceKey<V>, V>> entries = new LinkedHashSet<>();
        byName.forEach((name, value) -> entries.add(Map.entry(ResourceKey.m_135785_(key, name), value)));
        return entries;
    }
}
