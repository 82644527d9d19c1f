// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeInstance {
    private final Attribute attribute;
    final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    double base;

    AttributeInstance(Attribute a, double base) { attribute = a; this.base = base; }

    public boolean m_22109_(AttributeModifier m) { return modifiers.containsKey(m.id); }

    public void m_22125_(AttributeModifier m) { if (modifiers.putIfAbsent(m.id, m) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!"); }

    public void m_22130_(AttributeModifier m) { modifiers.remove(m.id); }

    public double m_22135_() {
        double add = base, mulBase = 0, mulTotal = 1;
        for (AttributeModifier m : modifiers.values()) {
            switch (m.operation) {
                case ADDITION -> add += m.amount;
                case MULTIPLY_BASE -> mulBase += m.amount;
                case MULTIPLY_TOTAL -> mulTotal *= 1 + m.amount;
            }
        }
        return attribute.m_6740_((add + add * mulBase) * mulTotal);
    }
}
