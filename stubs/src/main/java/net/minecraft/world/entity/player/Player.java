// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    public Player(Level level) { super(EntityType.f_20532_, level); }
    public static AttributeSupplier.Builder m_36340_() { return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1F); }
    public Abilities m_150110_() { return abilities; }
    protected void m_8097_() { super.m_8097_(); }
    public void m_7380_(net.minecraft.nbt.CompoundTag tag) { super.m_7380_(tag); }
    public void m_7378_(net.minecraft.nbt.CompoundTag tag) { super.m_7378_(tag); }
    public abstract boolean m_7500_();
    public abstract boolean m_5833_();
    public float m_20192_() { return 1.62F; }
    public Component m_7755_() { return m_8077_() ? super.m_7755_() : Component.m_237113_("Player"); }
    public boolean m_6673_(DamageSource s) { return super.m_6673_(s) || abilities.f_35934_ && !s.m_269533_(DamageTypeTags.f_268738_); }
    public boolean m_142066_() { return !abilities.f_35934_ && super.m_142066_(); }

    /**
     * Unlike the game, a failed entity interaction gets no fallback to the held item.
     */
    public InteractionResult m_36157_(Entity e, InteractionHand hand) {
        if (m_5833_()) return InteractionResult.PASS;
        InteractionResult cancel = net.minecraftforge.common.ForgeHooks.onInteractEntity(this, e, hand);
        return cancel != null ? cancel : e.m_6096_(this, hand);
    }

    /**
     * The game's attack also handles cooldown, critical hits, sweeping, knockback and
     * enchantments; this stub just hurts the target by one attribute value.
     */
    public void m_5706_(Entity target) {
        if (target.m_6469_(m_269291_().m_269075_(this), (float) m_21133_(Attributes.f_22281_))) m_21335_(target);
    }
}
