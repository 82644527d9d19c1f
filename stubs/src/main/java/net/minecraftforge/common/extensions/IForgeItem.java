// Stand-in for Forge's class, for running the mod outside the game.
package net.minecraftforge.common.extensions;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public interface IForgeItem {
    default EquipmentSlot getEquipmentSlot(ItemStack stack) { return null; }
}
