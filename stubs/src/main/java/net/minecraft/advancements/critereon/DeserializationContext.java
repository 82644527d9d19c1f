// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.advancements.critereon;

import net.minecraft.resources.ResourceLocation;

public record DeserializationContext(ResourceLocation advancementId) {
}
