/*
 * Supplies client rendering for an item so that, when worn, it is drawn by an EversourceCrownModel
 * wrapping the wearer and the default humanoid model passed in; one shared INSTANCE is exposed.
 */
package me.peldatro.storymod.client.item;

import me.peldatro.storymod.client.model.EversourceCrownModel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.jetbrains.annotations.NotNull;

public class EversourceCrownRenderProperties implements IClientItemExtensions {
    public static final EversourceCrownRenderProperties INSTANCE = new EversourceCrownRenderProperties();

    @NotNull
    @Override
    public Model getGenericArmorModel(LivingEntity entity, ItemStack item, EquipmentSlot slot, HumanoidModel<?> original) {
        // A fresh model is built on every call and captures the given entity, so each wearer gets
        // a model bound to itself rather than one cached copy.
        return new EversourceCrownModel(original, Minecraft.m_91087_().m_91290_().m_234586_(), entity);
    }
}
