// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    private int inLove;
    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }
    public boolean m_6898_(ItemStack stack) { return false; }

    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // The game also feeds babies to speed their growth and records the player as love cause;
        // this stub handles only the zero-age adult case.
        if (m_6898_(stack) && m_146764_() == 0 && m_5957_()) {
            m_142075_(player, hand, stack);
            inLove = 600;
            return InteractionResult.m_19078_(f_19853_.f_46443_);
        }
        return super.m_6071_(player, hand);
    }

    protected void m_142075_(Player player, InteractionHand hand, ItemStack stack) {
        if (!player.m_150110_().f_35937_) stack.m_41774_(1);
    }

    public boolean m_5957_() { return inLove <= 0; }
    public int m_213860_() { return 1 + f_19853_.f_46441_.m_188503_(3); }
    public boolean m_6785_(double distance) { return false; }

    public void m_8107_() {
        super.m_8107_();
        if (inLove > 0) --inLove;
    }

    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("InLove", inLove);
    }

    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        inLove = tag.m_128451_("InLove");
    }
}
