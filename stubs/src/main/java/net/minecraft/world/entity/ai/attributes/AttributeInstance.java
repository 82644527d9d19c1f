// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraftforge.registries.ForgeRegistries;

public class AttributeInstance {
    private final Attribute attribute;
    final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private final Set<UUID> permanent = new LinkedHashSet<>();
    double base;

    AttributeInstance(Attribute a, double base) { attribute = a; this.base = base; }

    public boolean m_22109_(AttributeModifier m) { return modifiers.containsKey(m.id); }

    public void m_22118_(AttributeModifier m) { if (modifiers.putIfAbsent(m.id, m) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!"); }

    public void m_22125_(AttributeModifier m) { m_22118_(m); permanent.add(m.id); }

    public void m_22130_(AttributeModifier m) { modifiers.remove(m.id); permanent.remove(m.id); }

    /** Saves the base and the permanent modifiers; transient ones are not kept. */
    public CompoundTag m_22136_() {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("Name", String.valueOf(ForgeRegistries.ATTRIBUTES.getKey(attribute)));
        tag.m_128347_("Base", base);
        ListTag list = new ListTag();
        for (UUID id : permanent) list.add(modifiers.get(id).m_22219_());
        if (!list.isEmpty()) tag.m_128365_("Modifiers", list);
        return tag;
    }

    public void m_22145_(CompoundTag tag) {
        base = tag.m_128459_("Base");
        ListTag list = tag.m_128437_("Modifiers", 10);
        for (int i = 0; i < list.size(); i++) {
            AttributeModifier m = AttributeModifier.m_22212_(list.m_128728_(i));
            modifiers.put(m.id, m);
            permanent.add(m.id);
        }
    }

    /**
     * The value is recomputed on each call; the game caches it and marks it dirty for syncing
     * instead.
     */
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
