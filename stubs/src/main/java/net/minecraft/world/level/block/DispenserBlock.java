// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.BlockSource;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

/**
 * Dispense behaviours keyed by item; an unregistered item comes back unchanged, whereas the game's
 * default behaviour drops one of it into the world.
 */
public class DispenserBlock {
    private static final Map<Item, DispenseItemBehavior> f_52661_ = new HashMap<>();
    public static void m_52672_(ItemLike item, DispenseItemBehavior behavior) { f_52661_.put(item.m_5456_(), behavior); }
    public static ItemStack dispense(BlockSource source, ItemStack stack) { return f_52661_.getOrDefault(stack.m_41720_(), (s, i) -> i).m_6115_(source, stack); }
}
