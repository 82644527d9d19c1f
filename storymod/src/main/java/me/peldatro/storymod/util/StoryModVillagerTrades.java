package me.peldatro.storymod.util;

import com.google.common.collect.ImmutableMap;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.BasicItemListing;

/**
 * Trade pools of the Wandering Cartographer: key 1 is the common pool, key 2 the rare pool.
 */
public class StoryModVillagerTrades {
    public static final Int2ObjectMap<VillagerTrades.ItemListing[]> WANDERING_CARTOGRAPHER_TRADES = new Int2ObjectOpenHashMap<>(ImmutableMap.of(
            1, new VillagerTrades.ItemListing[]{
                    // Paper and compasses are bought for emeralds; maps, compasses and frames are sold.
                    new BasicItemListing(new ItemStack(Items.f_42516_, 24), new ItemStack(Items.f_42616_), 16, 2, 0.05F),
                    new BasicItemListing(new ItemStack(Items.f_42522_), new ItemStack(Items.f_42616_), 12, 10, 0.05F),
                    new BasicItemListing(7, new ItemStack(Items.f_42676_), 12, 1),
                    new BasicItemListing(5, new ItemStack(Items.f_42522_), 12, 5),
                    new BasicItemListing(1, new ItemStack(Items.f_42516_, 8), 16, 1),
                    new BasicItemListing(7, new ItemStack(Items.f_42617_), 12, 15)
            },
            2, new VillagerTrades.ItemListing[]{
                    // Rare bundles: several maps for emeralds plus a compass or a book.
                    new BasicItemListing(new ItemStack(Items.f_42616_, 14), new ItemStack(Items.f_42522_), new ItemStack(Items.f_42676_, 4), 6, 10, 0.05F),
                    new BasicItemListing(new ItemStack(Items.f_42616_, 8), new ItemStack(Items.f_42517_), new ItemStack(Items.f_42676_, 6), 4, 15, 0.05F),
                    new BasicItemListing(20, new ItemStack(Items.f_42522_, 3), 3, 20)
            }));
}
