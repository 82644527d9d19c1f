// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

/**
 * Trade holding costs, result and use limit; unlike the game's class, it drops xp and price
 * multiplier and tracks no uses.
 */
public class MerchantOffer {
    private final ItemStack baseCostA, costB, result;
    private final int maxUses;

    public MerchantOffer(ItemStack costA, ItemStack costB, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this.baseCostA = costA;
        this.costB = costB;
        this.result = result;
        this.maxUses = maxUses;
    }

    public ItemStack m_45368_() { return result; }
    public String toString() { return baseCostA + (costB.m_41619_() ? "" : " + " + costB) + " -> " + result + " x" + maxUses; }
}
