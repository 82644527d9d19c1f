// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.item;

public class MilkBucketItem extends Item {
    public MilkBucketItem(Properties properties) { super(properties); }
    public UseAnim m_6164_(ItemStack stack) { return UseAnim.DRINK; }
    public int m_8105_(ItemStack stack) { return 32; }
}
