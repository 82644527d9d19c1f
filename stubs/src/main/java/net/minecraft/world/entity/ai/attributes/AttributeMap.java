// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeMap {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final AttributeSupplier supplier;

    public AttributeMap(AttributeSupplier s) { supplier = s; }

    public AttributeInstance m_22146_(Attribute a) { return attributes.computeIfAbsent(a, supplier::m_22250_); }

    public double m_22181_(Attribute a) {
        AttributeInstance i = attributes.get(a);
        return i != null ? i.m_22135_() : supplier.m_22245_(a);
    }
}
