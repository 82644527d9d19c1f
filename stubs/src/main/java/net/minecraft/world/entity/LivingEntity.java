// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Dynamic;
import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.nbt.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    protected Brain<?> f_20939_;
    public final WalkAnimationState f_267362_ = new WalkAnimationState();
    public float f_20883_, f_20885_, f_20900_, f_20901_, f_20902_;
    public int f_20916_, f_20919_;
    protected int f_20891_;
    protected boolean f_20890_;
    public boolean f_20911_;
    public InteractionHand f_20912_;
    private float health, lastHurt;
    @Nullable private LivingEntity lastHurtByMob, lastHurtMob;
    @Nullable protected Player f_20888_;
    private int lastHurtByMobTimestamp;
    protected ItemStack f_20935_ = ItemStack.f_41583_;
    protected int f_20936_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
        this.health = m_21233_();
        this.f_20939_ = m_8075_(new Dynamic<>(NbtOps.f_128958_, new CompoundTag()));
    }

    /**
     * Registers three attributes; the game also adds armor and armor toughness.
     */
    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_);
    }

    protected void m_8097_() {}
    protected Brain.Provider<?> m_5490_() { return Brain.m_21923_(ImmutableList.of(), ImmutableList.of()); }
    protected Brain<?> m_8075_(Dynamic<?> dynamic) { return m_5490_().m_22073_(dynamic); }
    public Brain<?> m_6274_() { return f_20939_; }

    @Nullable public AttributeInstance m_21051_(Attribute a) { return attributes.m_22146_(a); }
    public double m_21133_(Attribute a) { return attributes.m_22181_(a); }
    public float m_21223_() { return health; }
    public void m_21153_(float h) { health = Math.max(0.0F, Math.min(h, m_21233_())); }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public void m_5634_(float amount) { if (health > 0.0F) m_21153_(health + amount); }
    public boolean m_21224_() { return health <= 0.0F; }
    public boolean m_6084_() { return !m_213877_() && health > 0.0F; }
    public boolean m_6087_() { return !m_213877_(); }
    public boolean m_6094_() { return m_6084_() && !m_5833_(); }
    public boolean m_6162_() { return false; }
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }

    public void m_6674_(InteractionHand hand) {
        f_20911_ = true;
        f_20912_ = hand;
    }

    public boolean m_7292_(MobEffectInstance e) { return m_147207_(e, null); }

    public boolean m_147207_(MobEffectInstance e, @Nullable Entity source) {
        if (!m_7301_(e)) return false;
        MobEffectInstance old = activeEffects.get(e.m_19544_());
        if (old != null) return old.m_19558_(e);
        activeEffects.put(e.m_19544_(), e);
        return true;
    }

    public boolean m_7301_(MobEffectInstance e) { return true; }
    public boolean m_21023_(MobEffect e) { return activeEffects.containsKey(e); }

    @Nullable public MobEffectInstance m_21124_(MobEffect e) { return activeEffects.get(e); }

    public void m_6075_() {
        super.m_6075_();
        if (f_20916_ > 0) --f_20916_;
        if (m_21224_() && !m_213877_()) m_6153_();
        // Only counts durations down; the game also applies each effect's per-tick action and its
        // removal callbacks.
        activeEffects.values().removeIf(i -> !i.tickDown());
        if (lastHurtByMob != null && (!lastHurtByMob.m_6084_() || f_19797_ - lastHurtByMobTimestamp > 100)) lastHurtByMob = null;
    }

    protected void m_6153_() {
        ++f_20919_;
        if (f_20919_ >= 20 && !f_19853_.f_46443_ && !m_213877_()) {
            f_19853_.m_7605_(this, (byte) 60);
            m_142687_(RemovalReason.KILLED);
        }
    }

    public void m_6672_(InteractionHand hand) {
        ItemStack s = m_21120_(hand);
        if (!s.m_41619_() && f_20935_.m_41619_()) {
            f_20935_ = s;
            f_20936_ = s.m_41720_().m_8105_(s);
        }
    }

    public void m_8119_() {
        super.m_8119_();
        if (!f_20935_.m_41619_()) {
            SoundEvent d = m_7838_(f_20935_);
            if (f_20936_ % 4 == 0 && d != null && f_20935_.m_41720_().m_6164_(f_20935_) == UseAnim.DRINK) m_5496_(d, 0.5F, f_19853_.f_46441_.m_188501_() * 0.1F + 0.9F);
            if (--f_20936_ <= 0) f_20935_ = ItemStack.f_41583_;
        }
        m_8107_();
    }

    public void m_8107_() {
        if (!f_19853_.f_46443_) m_6140_();
        m_7023_(new Vec3(f_20900_, f_20901_, f_20902_));
        double dx = m_20185_() - f_19854_, dz = m_20189_() - f_19856_;
        f_267362_.m_267566_(Math.min((float) Math.sqrt(dx * dx + dz * dz) * 4.0F, 1.0F), 0.4F);
        if (!f_19853_.f_46443_) for (Entity e : f_19853_.m_6249_(this, m_20191_(), Entity::m_6094_)) m_7324_(e);
    }

    protected void m_6140_() {}
    /**
     * Ignores the input vector and just moves by current motion; the game's travel adds gravity,
     * friction and input acceleration.
     */
    public void m_7023_(Vec3 travel) { m_6478_(MoverType.SELF, m_20184_()); }
    protected void m_7324_(Entity e) {}
    protected int m_7302_(int air) { return air - 1; }
    public int m_213860_() { return 0; }
    public boolean m_142535_(float distance, float multiplier, DamageSource s) {
        int i = m_5639_(distance, multiplier);
        return i > 0 && m_6469_(s, i);
    }

    /**
     * Unlike the game, a jump boost effect does not reduce this damage.
     */
    protected int m_5639_(float fallDistance, float multiplier) { return Math.max(0, (int) Math.ceil((fallDistance - 3.0F) * multiplier)); }
    public void m_6074_() { m_6469_(m_269291_().outOfWorld(), Float.MAX_VALUE); }

    public boolean m_6469_(DamageSource s, float amount) {
        if (m_6673_(s) || f_19853_.f_46443_ || m_21224_()) return false;
        f_20891_ = 0;
        lastDamageSource = s;
        lastDamageStamp = f_19853_.m_46467_();
        if (f_19802_ > 10) {
            if (amount <= lastHurt) return false;
            m_6475_(s, amount - lastHurt);
            lastHurt = amount;
        } else {
            lastHurt = amount;
            f_19802_ = 20;
            m_6475_(s, amount);
            f_20916_ = 10;
        }
        Entity by = s.m_7639_();
        if (by instanceof LivingEntity le) m_6703_(le);
        if (by instanceof Player p) m_6598_(p);
        // No totem check before death, unlike the game.
        if (m_21224_()) {
            SoundEvent d = m_5592_();
            if (d != null) m_5496_(d, m_6121_(), m_6100_());
            m_6667_(s);
        } else {
            SoundEvent h = m_7975_(s);
            if (h != null) m_5496_(h, m_6121_(), m_6100_());
        }
        return true;
    }

    /**
     * Takes the raw amount off health; the game first reduces it by armor, resistance and
     * absorption.
     */
    protected void m_6475_(DamageSource s, float amount) { if (amount > 0.0F) m_21153_(health - amount); }

    /**
     * Only marks death and sends event 3; the game also drops loot, awards kill credit and sets
     * the dying pose.
     */
    public void m_6667_(DamageSource s) {
        if (m_213877_() || f_20890_) return;
        f_20890_ = true;
        if (!f_19853_.f_46443_) f_19853_.m_7605_(this, (byte) 3);
    }

    public void m_7822_(byte id) {
        // Unlike the game, players are not excluded and no death sound plays.
        if (id == 3) {
            m_21153_(0.0F);
            m_6667_(m_269291_().m_269264_());
        } else super.m_7822_(id);
    }

    public boolean m_7327_(Entity target) {
        m_21335_(target);
        return false;
    }

    public void m_147240_(double strength, double x, double z) {
        strength *= 1.0 - m_21133_(Attributes.f_22278_);
        if (strength > 0.0) {
            Vec3 m = m_20184_(), d = new Vec3(x, 0.0, z).m_82541_().m_82490_(strength);
            m_20334_(m.f_82479_ / 2.0 - d.f_82479_, m_20096_() ? Math.min(0.4, m.f_82480_ / 2.0 + strength) : m.f_82480_, m.f_82481_ / 2.0 - d.f_82481_);
        }
    }

    public boolean m_6779_(LivingEntity target) { return target.m_142066_(); }
    public boolean m_142066_() { return !m_20147_() && !m_5833_() && m_6084_(); }
    public boolean m_6549_(EntityType<?> type) { return true; }
    /**
     * Checks only level and a 128-block range; the game also ray-casts for blocking blocks.
     */
    public boolean m_142582_(Entity e) { return e.f_19853_ == f_19853_ && m_20280_(e) < 128.0 * 128.0; }

    @Nullable public LivingEntity m_21188_() { return lastHurtByMob; }
    public int m_21213_() { return lastHurtByMobTimestamp; }
    @Nullable public DamageSource m_21225_() { if (f_19853_.m_46467_() - lastDamageStamp > 40L) lastDamageSource = null; return lastDamageSource; }
    @Nullable private DamageSource lastDamageSource;
    private long lastDamageStamp;

    public void m_6703_(@Nullable LivingEntity e) {
        lastHurtByMob = e;
        lastHurtByMobTimestamp = f_19797_;
    }

    public void m_6598_(@Nullable Player p) { f_20888_ = p; }
    public void m_21335_(Entity e) { lastHurtMob = e instanceof LivingEntity l ? l : null; }

    @Nullable protected SoundEvent m_7975_(DamageSource s) { return null; }

    @Nullable protected SoundEvent m_5592_() { return null; }

    @Nullable protected SoundEvent m_7838_(ItemStack stack) { return null; }
    protected float m_6121_() { return 1.0F; }
    public float m_6100_() { return (f_19796_.m_188501_() - f_19796_.m_188501_()) * 0.2F + 1.0F; }

    public void m_7380_(CompoundTag tag) {
        tag.m_128350_("Health", health);
        tag.m_128365_("Attributes", attributes.m_22180_());
        tag.m_128405_("HurtTime", f_20916_);
        tag.m_128405_("DeathTime", f_20919_);
    }

    public void m_7378_(CompoundTag tag) {
        if (tag.m_128425_("Attributes", 9) && !f_19853_.f_46443_) attributes.m_22168_(tag.m_128437_("Attributes", 10));
        // Assigned without the clamp the game applies through its health setter.
        if (tag.m_128425_("Health", 99)) health = tag.m_128457_("Health");
        f_20916_ = tag.m_128451_("HurtTime");
        f_20919_ = tag.m_128451_("DeathTime");
    }
}
