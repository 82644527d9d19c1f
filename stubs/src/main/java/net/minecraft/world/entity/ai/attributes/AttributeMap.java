// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class AttributeMap {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final AttributeSupplier supplier;

    public AttributeMap(AttributeSupplier s) { supplier = s; }

    public AttributeInstance m_22146_(Attribute a) { return attributes.computeIfAbsent(a, supplier::m_22250_); }

    public double m_22181_(Attribute a) {
        AttributeInstance i = attributes.get(a);
        return i != null ? i.m_22135_() : supplier.m_22245_(a);
    }

    public ListTag m_22180_() {
        ListTag list = new ListTag();
        for (AttributeInstance i : attributes.values()) list.add(i.m_22136_());
        return list;
    }

    public void m_22168_(ListTag list) {
        for (int i = 0; i < list.size(); i++) {
            CompoundTag tag = list.m_128728_(i);
            // A malformed name throws here, unlike the game, which parses it leniently and skips
            // unknown attributes.
            Attribute a = ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation(tag.m_128461_("Name")));
            AttributeInstance instance = a == null ? null : m_22146_(a);
            if (instance != null) instance.m_22145_(tag);
        }
    }
}
