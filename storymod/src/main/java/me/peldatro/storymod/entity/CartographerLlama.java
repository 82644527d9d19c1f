/*
 * Declares a TraderLlama subtype with no behaviour of its own: the constructor only forwards to
 * super, and the attribute builder is Llama.m_30824_() returned unchanged.
 */
package me.peldatro.storymod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.animal.horse.Llama;
import net.minecraft.world.entity.animal.horse.TraderLlama;
import net.minecraft.world.level.Level;

public class CartographerLlama extends TraderLlama {
    public CartographerLlama(EntityType<? extends CartographerLlama> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder getCartographerLlamaAttributes() {
        return Llama.m_30824_();
    }


}
