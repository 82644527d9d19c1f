// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

public class Chicken extends Animal {
    public float f_28226_, f_28227_, f_28228_, f_28229_, f_28230_ = 1.0F;
    public int f_28231_ = f_19796_.m_188503_(6000) + 6000;
    private boolean jockey;
    public Chicken(EntityType<? extends Chicken> type, Level level) { super(type, level); }
    public static AttributeSupplier.Builder m_28263_() { return Mob.m_21552_().m_22268_(Attributes.f_22276_, 4.0).m_22268_(Attributes.f_22279_, 0.25); }

    /**
     * Unlike the game, this stub does not slow the chicken's fall while it is airborne.
     */
    public void m_8107_() {
        super.m_8107_();
        f_28229_ = f_28226_;
        f_28228_ = f_28227_;
        f_28227_ = Math.max(0.0F, Math.min(1.0F, f_28227_ + (m_20096_() ? -0.3F : 1.2F)));
        if (!m_20096_() && f_28230_ < 1.0F) f_28230_ = 1.0F;
        f_28230_ *= 0.9F;
        f_28226_ += f_28230_ * 2.0F;
        if (!f_19853_.f_46443_ && m_6084_() && !m_6162_() && !m_28264_() && --f_28231_ <= 0) {
            m_5496_(SoundEvents.f_11752_, 1.0F, m_6100_());
            m_19998_(Items.f_42521_);
            m_146850_(GameEvent.f_157810_);
            f_28231_ = f_19796_.m_188503_(6000) + 6000;
        }
    }

    /**
     * The game accepts several kinds of seeds; this stub accepts only this one item.
     */
    public boolean m_6898_(ItemStack s) { return s.m_150930_(Items.f_42404_); }
    public Chicken m_142606_(ServerLevel level, AgeableMob partner) { return EntityType.f_20555_.m_20615_(level); }
    public boolean m_28264_() { return jockey; }
    public void m_28273_(boolean j) { jockey = j; }

    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        jockey = tag.m_128471_("IsChickenJockey");
        if (tag.m_128441_("EggLayTime")) f_28231_ = tag.m_128451_("EggLayTime");
    }

    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("IsChickenJockey", jockey);
        tag.m_128405_("EggLayTime", f_28231_);
    }
}
