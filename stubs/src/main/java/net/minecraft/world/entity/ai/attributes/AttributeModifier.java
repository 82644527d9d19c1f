// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    final UUID id = UUID.randomUUID();
    final String name;
    final double amount;
    final Operation operation;

    public AttributeModifier(String name, double amount, Operation operation) { this.name = name; this.amount = amount; this.operation = operation; }

    public enum Operation { ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL }
}
