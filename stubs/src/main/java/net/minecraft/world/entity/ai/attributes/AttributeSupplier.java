// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeSupplier {
    private final Map<Attribute, AttributeInstance> instances;

    AttributeSupplier(Map<Attribute, AttributeInstance> m) { instances = Map.copyOf(m); }

    public double m_22245_(Attribute a) {
        AttributeInstance i = instances.get(a);
        if (i == null) throw new IllegalArgumentException("Can't find attribute " + a.m_22087_());
        return i.m_22135_();
    }

    public AttributeInstance m_22250_(Attribute a) {
        AttributeInstance from = instances.get(a);
        if (from == null) return null;
        AttributeInstance i = new AttributeInstance(a, from.base);
        i.modifiers.putAll(from.modifiers);
        return i;
    }

    public static Builder m_22244_() { return new Builder(); }

    public static class Builder {
        private final Map<Attribute, AttributeInstance> builder = new HashMap<>();

        public Builder m_22266_(Attribute a) { return m_22268_(a, a.m_22082_()); }

        public Builder m_22268_(Attribute a, double v) { builder.put(a, new AttributeInstance(a, v)); return this; }

        /**
         * The builder stays usable after building here, unlike the game's, which rejects further
         * changes.
         */
        public AttributeSupplier m_22265_() { return new AttributeSupplier(builder); }
    }
}
