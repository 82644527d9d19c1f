// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.npc;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.trading.*;
import net.minecraft.world.level.Level;

public abstract class AbstractVillager extends AgeableMob {
    @Nullable protected MerchantOffers f_35261_;
    @Nullable private Player tradingPlayer;
    protected AbstractVillager(EntityType<? extends AbstractVillager> type, Level level) { super(type, level); }

    public MerchantOffers m_6616_() {
        if (f_35261_ == null) {
            f_35261_ = new MerchantOffers();
            m_7604_();
        }
        return f_35261_;
    }

    protected abstract void m_7604_();

    protected void m_35277_(MerchantOffers offers, VillagerTrades.ItemListing[] listings, int max) {
        Set<Integer> picked = new HashSet<>();
        if (listings.length > max) while (picked.size() < max) picked.add(f_19796_.m_188503_(listings.length));
        else for (int i = 0; i < listings.length; i++) picked.add(i);
        for (int i : picked) {
            MerchantOffer o = listings[i].m_213663_(this, f_19796_);
            if (o != null) offers.add(o);
        }
    }

    public void m_7189_(@Nullable Player p) { tradingPlayer = p; }

    public boolean m_35306_() { return tradingPlayer != null; }

    /**
     * The game returns a villager sound here and in m_6068_, yes or no by the flag; this stub
     * returns null from both.
     */
    @Nullable public SoundEvent m_7596_() { return null; }

    @Nullable protected SoundEvent m_6068_(boolean yes) { return null; }
}
