/*
 * Wandering trader variant that answers every sound hook with the mod's own cartographer sounds
 * and fills its offers from the mod's trade table. The choice of sound rests on simple state:
 * whether m_35306_ is true, whether a drunk stack is f_42455_, and the boolean passed to m_6068_.
 * m_7604_ builds the offers from two tiers of WANDERING_CARTOGRAPHER_TRADES, keys 1 and 2.
 */
package me.peldatro.storymod.entity;

import me.peldatro.storymod.init.StoryModSoundEvents;
import me.peldatro.storymod.util.StoryModVillagerTrades;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;

public class WanderingCartographer extends WanderingTrader {
    public WanderingCartographer(EntityType<? extends WanderingCartographer> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder getCartographerAttributes() {
        // Uses the base Mob attribute builder and adds nothing to it.
        return Mob.m_21552_();
    }

    /**
     * Get the sound played when the entity is alive and not performing an action
     */
    @Override
    protected SoundEvent m_7515_() {
        // Gives the trade sound while m_35306_ is true and the ambient sound otherwise.
        return this.m_35306_() ? StoryModSoundEvents.WANDERING_CARTOGRAPHER_TRADE.get() : StoryModSoundEvents.WANDERING_CARTOGRAPHER_AMBIENT.get();
    }

    /**
     * Get the sound played when the entity is hurt
     */
    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return StoryModSoundEvents.WANDERING_CARTOGRAPHER_HURT.get();
    }

    /**
     * Get the sound played when the entity dies
     */
    @Override
    protected SoundEvent m_5592_() {
        return StoryModSoundEvents.WANDERING_CARTOGRAPHER_DEATH.get();
    }

    @Override
    protected SoundEvent m_7838_(ItemStack item) {
        // Only stacks matching f_42455_ get the milk sound; every other stack drunk gets the
        // potion sound.
        return item.m_150930_(Items.f_42455_) ? StoryModSoundEvents.WANDERING_CARTOGRAPHER_DRINK_MILK.get() : StoryModSoundEvents.WANDERING_CARTOGRAPHER_DRINK_POTION.get();
    }

    @Override
    protected SoundEvent m_6068_(boolean hasDifferentName) {
        // The argument picks YES when true and NO when false.
        return hasDifferentName ? StoryModSoundEvents.WANDERING_CARTOGRAPHER_YES.get() : StoryModSoundEvents.WANDERING_CARTOGRAPHER_NO.get();
    }

    @Override
    public SoundEvent m_7596_() {
        // Always the YES sound, the same one m_6068_ gives for true.
        return StoryModSoundEvents.WANDERING_CARTOGRAPHER_YES.get();
    }

    @Override
    protected void m_7604_() {
        // Keys 1 and 2 must both be present in the trade map, since neither array is checked for
        // null before use.
        VillagerTrades.ItemListing[] trades = StoryModVillagerTrades.WANDERING_CARTOGRAPHER_TRADES.get(1);
        VillagerTrades.ItemListing[] rareTrades = StoryModVillagerTrades.WANDERING_CARTOGRAPHER_TRADES.get(2);
        MerchantOffers offers = this.m_6616_();
        // Passes the tier-1 pool with a count of 5 to the inherited m_35277_, which adds into the
        // same offers list.
        m_35277_(offers, trades, 5);
        // Then one tier-2 listing is chosen at an index below rareTrades.length. For example, with
        // 3 listings the index is 0, 1 or 2. An empty pool is skipped, and a listing that returns
        // null adds nothing.
        if (rareTrades.length > 0) {
            MerchantOffer offer = rareTrades[f_19796_.m_188503_(rareTrades.length)].m_213663_(this, this.f_19796_);
            if (offer != null) {
                offers.add(offer);
            }
        }
    }
}
