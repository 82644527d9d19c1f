// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity;

import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private static final AtomicInteger IDS = new AtomicInteger();
    /**
     * One instance shared by all entities here; the game gets damage sources from the entity's
     * level.
     */
    private static final DamageSources DAMAGE_SOURCES = new DamageSources();
    private final EntityType<?> type;
    private final int id = IDS.incrementAndGet();
    public Level f_19853_;
    public int f_19797_;
    public float f_19789_;
    public int f_19802_;
    public boolean f_19861_, f_146808_;
    public double f_19854_, f_19855_, f_19856_;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    protected final SynchedEntityData f_19804_;
    protected UUID f_19820_ = UUID.randomUUID();
    private Vec3 position = Vec3.f_82478_, motion = Vec3.f_82478_;
    private float yRot, xRot, maxUpStep;
    @Nullable private RemovalReason removalReason;
    @Nullable private Component customName;
    private boolean silent, invulnerable, invisible, shiftKeyDown;
    private final Set<String> tags = new HashSet<>();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
    }

    protected abstract void m_8097_();
    protected abstract void m_7378_(CompoundTag tag);
    protected abstract void m_7380_(CompoundTag tag);
    public void m_7350_(EntityDataAccessor<?> key) {}
    public EntityType<?> m_6095_() { return type; }
    public UUID m_20148_() { return f_19820_; }
    public void m_20084_(UUID u) { f_19820_ = u; }
    public RandomSource m_217043_() { return f_19796_; }
    public DamageSources m_269291_() { return DAMAGE_SOURCES; }
    public void m_8119_() { m_6075_(); }

    /**
     * Keeps only position history, two counters and one block check from the game's much larger
     * base tick.
     */
    public void m_6075_() {
        f_19854_ = m_20185_();
        f_19855_ = m_20186_();
        f_19856_ = m_20189_();
        if (f_19802_ > 0) --f_19802_;
        f_146808_ = f_19853_.m_8055_(m_20183_()).m_60713_(net.minecraft.world.level.block.Blocks.f_152499_);
        ++f_19797_;
    }

    public void m_6478_(MoverType type, Vec3 d) {
        // Adds the whole vector with no block collision and leaves the ground flag unchanged; the
        // game's move resolves collisions and sets that flag.
        m_146884_(position.m_82549_(d));
        if (f_19861_) {
            if (f_19789_ > 0) m_142535_(f_19789_, 1.0F, m_269291_().fall());
            f_19789_ = 0;
        } else if (d.f_82480_ < 0) f_19789_ -= (float) d.f_82480_;
    }

    public void m_6043_() {}
    public boolean m_142535_(float distance, float multiplier, DamageSource s) { return false; }
    public boolean m_213877_() { return removalReason != null; }
    public void m_142687_(RemovalReason reason) { if (removalReason == null) removalReason = reason; }
    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }
    public void m_6074_() { m_142687_(RemovalReason.KILLED); }
    public boolean m_6084_() { return !m_213877_(); }
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.f_82480_; }
    public double m_20189_() { return position.f_82481_; }
    public double m_20227_(double scale) { return m_20186_() + m_20206_() * scale; }
    public double m_20208_(double scale) { return m_20185_() + m_20205_() * (2.0 * f_19796_.m_188500_() - 1.0) * scale; }
    public double m_20262_(double scale) { return m_20189_() + m_20205_() * (2.0 * f_19796_.m_188500_() - 1.0) * scale; }
    public Vec3 m_20182_() { return position; }
    public int m_146903_() { return Mth.m_14107_(m_20185_()); }
    public int m_146904_() { return Mth.m_14107_(m_20186_()); }
    public int m_146907_() { return Mth.m_14107_(m_20189_()); }
    public BlockPos m_20183_() { return BlockPos.m_274446_(position); }
    public BlockPos m_20097_() { return BlockPos.m_274561_(m_20185_(), m_20186_() - 0.2, m_20189_()); }
    public BlockState m_20075_() { return f_19853_.m_8055_(m_20097_()); }
    public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }
    public void m_146884_(Vec3 pos) { position = pos; }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        f_19854_ = x;
        f_19855_ = y;
        f_19856_ = z;
        m_146922_(yRot);
        m_146926_(xRot);
    }

    public float m_146908_() { return yRot; }
    public void m_146922_(float r) { yRot = r; }
    public float m_146909_() { return xRot; }
    public void m_146926_(float r) { xRot = r; }
    public float m_20205_() { return type.m_20680_(); }
    public float m_20206_() { return type.m_20679_(); }
    public float m_20192_() { return m_20206_() * 0.85F; }
    public double m_20188_() { return m_20186_() + m_20192_(); }
    public Vec3 m_146892_() { return new Vec3(m_20185_(), m_20186_() + m_20192_(), m_20189_()); }

    public AABB m_20191_() {
        double w = m_20205_() / 2.0;
        return new AABB(m_20185_() - w, m_20186_(), m_20189_() - w, m_20185_() + w, m_20186_() + m_20206_(), m_20189_() + w);
    }

    public Vec3 m_20252_(float partial) {
        // Ignores partial and uses the current rotation, whereas the game interpolates from the
        // previous tick's rotation.
        float f = m_146909_() * ((float) Math.PI / 180F), g = -m_146908_() * ((float) Math.PI / 180F);
        return new Vec3(Math.sin(g) * Math.cos(f), -Math.sin(f), Math.cos(g) * Math.cos(f));
    }

    public Vec3 m_20154_() { return m_20252_(1.0F); }
    public Vec3 m_20184_() { return motion; }
    public void m_20256_(Vec3 m) { motion = m; }
    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }
    public boolean m_20096_() { return f_19861_; }
    public void m_6853_(boolean g) { f_19861_ = g; }
    public float m_20270_(Entity e) { return (float) Math.sqrt(m_20280_(e)); }
    public double m_20280_(Entity e) { return m_20238_(e.m_20182_()); }
    public double m_20238_(Vec3 v) { return position.m_82557_(v); }
    public float m_274421_() { return maxUpStep; }
    public void m_274367_(float s) { maxUpStep = s; }
    public float getStepHeight() { return m_274421_(); }
    public boolean m_6144_() { return shiftKeyDown; }
    public void m_20260_(boolean s) { shiftKeyDown = s; }
    public boolean m_20067_() { return silent; }
    public boolean m_20145_() { return invisible; }
    public boolean m_20147_() { return invulnerable; }
    public void m_20331_(boolean i) { invulnerable = i; }
    public boolean m_5833_() { return false; }
    public boolean m_6087_() { return false; }
    public boolean m_6094_() { return false; }
    public int m_6056_() { return 3; }
    protected Vec3 m_7939_() { return new Vec3(0.0, m_20192_(), m_20205_() * 0.4F); }
    public float m_213856_() { return 0.0F; }
    public Set<String> m_19880_() { return tags; }
    public boolean m_20049_(String tag) { return tags.size() < 1024 && tags.add(tag); }

    public void m_6593_(@Nullable Component name) { customName = name; }
    public boolean m_8077_() { return customName != null; }
    public Component m_7755_() { return customName != null ? customName : type.m_20676_(); }
    public Component m_5446_() { return m_7755_(); }
    /**
     * The game also lets a creative-mode player's damage through invulnerability; this stub does
     * not.
     */
    public boolean m_6673_(DamageSource s) { return m_213877_() || invulnerable && !s.m_269533_(net.minecraft.tags.DamageTypeTags.f_268738_); }
    /**
     * Returns true whenever not invulnerable; the game's base entity returns false in both cases.
     */
    public boolean m_6469_(DamageSource s, float amount) { return !m_6673_(s); }
    public void m_6457_(ServerPlayer p) {}
    public void m_6452_(ServerPlayer p) {}
    public void m_7822_(byte id) {}
    public InteractionResult m_6096_(Player p, InteractionHand hand) { return InteractionResult.PASS; }
    protected void m_19970_(net.minecraft.world.entity.LivingEntity attacker, Entity target) {}
    protected void m_7355_(BlockPos pos, BlockState state) {}
    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }

    public void m_5496_(SoundEvent s, float volume, float pitch) {
        if (!silent) f_19853_.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), s, m_5720_(), volume, pitch);
    }

    public void m_216990_(SoundEvent s) { m_5496_(s, 1.0F, 1.0F); }
    public void m_146850_(GameEvent e) { f_19853_.m_220400_(this, e, position); }

    @Nullable public ItemEntity m_19998_(ItemLike item) { return m_5552_(new ItemStack(item), 0.0F); }

    @Nullable public ItemEntity m_5552_(ItemStack stack, float y) {
        if (stack.m_41619_() || f_19853_.f_46443_) return null;
        // Unlike the game, no default pickup delay is set on the dropped item.
        ItemEntity e = new ItemEntity(f_19853_, m_20185_(), m_20186_() + y, m_20189_(), stack);
        f_19853_.m_7967_(e);
        return e;
    }

    @Nullable public final String m_20078_() {
        ResourceLocation key = EntityType.m_20613_(type);
        return type.m_20654_() && key != null ? key.toString() : null;
    }

    public boolean m_20223_(CompoundTag tag) {
        String id = m_20078_();
        // Any removal reason blocks saving here; the game still saves an entity unloaded to its
        // chunk.
        if (id == null || m_213877_()) return false;
        tag.m_128359_("id", id);
        m_20240_(tag);
        return true;
    }

    private static ListTag list(Object... values) {
        ListTag l = new ListTag();
        for (Object o : values) l.add(o);
        return l;
    }

    public CompoundTag m_20240_(CompoundTag tag) {
        tag.m_128365_("Pos", list(m_20185_(), m_20186_(), m_20189_()));
        tag.m_128365_("Rotation", list(yRot, xRot));
        tag.m_128362_("UUID", f_19820_);
        // Stored as plain text and read back as a literal; the game stores custom names as JSON
        // and writes many more keys.
        if (customName != null) tag.m_128359_("CustomName", customName.getString());
        if (!tags.isEmpty()) tag.m_128365_("Tags", list(tags.toArray()));
        m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        ListTag p = tag.m_128437_("Pos", 6), r = tag.m_128437_("Rotation", 5), t = tag.m_128437_("Tags", 8);
        m_7678_(p.m_128772_(0), p.m_128772_(1), p.m_128772_(2), r.m_128775_(0), r.m_128775_(1));
        if (tag.m_128403_("UUID")) f_19820_ = tag.m_128342_("UUID");
        customName = tag.m_128425_("CustomName", 8) ? Component.m_237113_(tag.m_128461_("CustomName")) : null;
        tags.clear();
        for (int i = 0; i < t.size(); i++) tags.add(t.m_128778_(i));
        m_7378_(tag);
    }

    public String toString() {
        return type.m_20675_() + "[" + id + ", " + position + "]";
    }

    public enum RemovalReason { KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION }
}
