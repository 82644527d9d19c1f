// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_, f_21346_;
    protected LookControl f_21365_;
    protected MoveControl f_21342_;
    protected PathNavigation f_21344_;
    protected int f_21364_;
    private final BodyRotationControl bodyRotationControl;
    private final Sensing sensing;
    @Nullable private LivingEntity target;
    @Nullable private Entity leashHolder;
    private boolean aggressive;
    private BlockPos restrictCenter = new BlockPos(0, 0, 0);
    private float restrictRadius = -1.0F;
    private int ambientSoundTime;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        f_21345_ = new GoalSelector(level::m_46473_);
        f_21346_ = new GoalSelector(level::m_46473_);
        f_21365_ = new LookControl(this);
        f_21342_ = new MoveControl(this);
        bodyRotationControl = m_7560_();
        f_21344_ = m_6037_(level);
        sensing = new Sensing(this);
        if (!level.f_46443_) m_8099_();
    }

    /**
     * Only follow range is added to the living-entity attributes here, unlike the game, which also
     * adds attack knockback.
     */
    public static AttributeSupplier.Builder m_21552_() { return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0); }
    protected void m_8099_() {}
    protected PathNavigation m_6037_(Level level) { return new GroundPathNavigation(this, level); }
    protected BodyRotationControl m_7560_() { return new BodyRotationControl(this); }
    public LookControl m_21563_() { return f_21365_; }
    public MoveControl m_21566_() { return f_21342_; }
    public PathNavigation m_21573_() { return f_21344_; }
    public Sensing m_21574_() { return sensing; }

    @Nullable public LivingEntity m_5448_() { return target; }
    public void m_6710_(@Nullable LivingEntity t) { target = t; }
    public boolean m_5912_() { return aggressive; }
    public void m_21561_(boolean a) { aggressive = a; }
    public int m_8132_() { return 40; }
    public int m_8100_() { return 80; }
    public int m_5792_() { return 4; }

    @Nullable protected SoundEvent m_7515_() { return null; }

    public void m_8032_() {
        SoundEvent s = m_7515_();
        if (s != null) m_5496_(s, m_6121_(), m_6100_());
    }

    /**
     * Only body rotation is updated after the base tick here; the game's server-side tick also
     * keeps the leash up and refreshes goal control flags.
     */
    public void m_8119_() {
        super.m_8119_();
        bodyRotationControl.m_8121_();
    }

    public void m_6075_() {
        super.m_6075_();
        if (m_6084_() && f_19796_.m_188503_(1000) < ambientSoundTime++) {
            ambientSoundTime = -m_8100_();
            m_8032_();
        }
    }

    protected void m_6140_() {
        ++f_20891_;
        sensing.m_26789_();
        f_21346_.m_25373_();
        f_21345_.m_25373_();
        f_21344_.m_7638_();
        m_8024_();
        // No jump control is ticked here, unlike the game's step, which ticks it after the look
        // control.
        f_21342_.m_8126_();
        f_21365_.m_8128_();
    }

    protected void m_8024_() {}

    public boolean m_7327_(Entity e) {
        // Damage is just the attack_damage attribute, with no enchantment bonus, knockback or
        // fire, all of which the game applies.
        boolean hurt = e.m_6469_(m_269291_().m_269333_(this), (float) m_21133_(Attributes.f_22281_));
        if (hurt) m_19970_(this, e);
        m_21335_(e);
        return hurt;
    }

    @Nullable public <T extends Mob> T m_21406_(EntityType<T> type, boolean keepEquipment) {
        T t = m_213877_() ? null : type.m_20615_(f_19853_);
        if (t == null) return null;
        t.m_7678_(m_20185_(), m_20186_(), m_20189_(), m_146908_(), m_146909_());
        if (m_8077_()) t.m_6593_(m_7755_());
        t.m_20331_(m_20147_());
        if (keepEquipment) for (EquipmentSlot s : EquipmentSlot.values()) t.m_8061_(s, m_6844_(s).m_41777_());
        f_19853_.m_7967_(t);
        m_146870_();
        return t;
    }

    public boolean m_6785_(double distance) { return true; }

    public void m_6043_() {
        double d = f_19853_.m_6907_().stream().mapToDouble(this::m_20280_).min().orElse(0);
        // The game also spares persistent mobs and despawns idle ones at random nearer in; only
        // these two checks run here.
        if (f_19853_.difficulty == Difficulty.PEACEFUL && m_8028_() || d > 16384 && m_6785_(d)) m_146870_();
    }

    protected boolean m_8028_() { return false; }
    public final InteractionResult m_6096_(Player p, InteractionHand hand) { return m_6071_(p, hand); }
    protected InteractionResult m_6071_(Player p, InteractionHand hand) { return InteractionResult.PASS; }
    protected void m_213945_(RandomSource random, DifficultyInstance difficulty) {}
    protected void m_213946_(RandomSource random, DifficultyInstance difficulty) {}

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType type, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
        return data;
    }

    public void m_21446_(BlockPos center, int radius) {
        restrictCenter = center;
        restrictRadius = radius;
    }

    /**
     * The broadcast flag is ignored here, whereas the game uses it to send the leash link to
     * clients.
     */
    public void m_21463_(Entity holder, boolean broadcast) { leashHolder = holder; }
    @Nullable public Entity m_21524_() { return leashHolder; }

}
