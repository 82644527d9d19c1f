// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.projectile;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

/**
 * Projectile base that keeps its owner both as a reference and as a UUID, and looks the UUID up
 * through the server level when asked.
 */
public abstract class Projectile extends Entity {
    @Nullable private UUID ownerUUID;
    @Nullable private Entity owner;
    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    public void m_5602_(@Nullable Entity e) {
        owner = e;
        ownerUUID = e == null ? null : e.m_20148_();
    }

    @Nullable
    public Entity m_19749_() {
        if (owner == null && ownerUUID != null && f_19853_ instanceof ServerLevel sl) owner = sl.m_8791_(ownerUUID);
        return owner;
    }

    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 v = new Vec3(x, y, z).m_82541_().m_82520_(f_19796_.m_188583_() * 0.0075 * inaccuracy, f_19796_.m_188583_() * 0.0075 * inaccuracy, f_19796_.m_188583_() * 0.0075 * inaccuracy).m_82490_(velocity);
        m_20256_(v);
        m_146922_((float) (Math.atan2(v.f_82479_, v.f_82481_) * 180.0 / Math.PI));
        m_146926_((float) (Math.atan2(v.f_82480_, Math.sqrt(v.m_165925_())) * 180.0 / Math.PI));
    }

    /**
     * The shooter argument is ignored here, unlike the game's class, which adds the shooter's own
     * motion to the projectile.
     */
    public void m_37251_(Entity shooter, float x, float y, float z, float velocity, float inaccuracy) {
        double r = Math.PI / 180.0;
        m_6686_(-Math.sin(y * r) * Math.cos(x * r), -Math.sin((x + z) * r), Math.cos(y * r) * Math.cos(x * r), velocity, inaccuracy);
    }

    protected boolean m_5603_(Entity e) { return e != m_19749_() && e.m_6084_() && e.m_6087_() && !e.m_5833_(); }

    @Nullable
    protected HitResult findHit() {
        for (Entity e : f_19853_.m_6249_(this, m_20191_().m_82383_(m_20184_()).m_82400_(0.3), this::m_5603_)) return new EntityHitResult(e);
        int n = Math.max(1, (int) Math.ceil(m_20184_().m_82553_() / 0.1));
        for (int i = 0; i <= n; i++) {
            Vec3 at = m_20182_().m_82549_(m_20184_().m_82490_((double) i / n));
            if (!f_19853_.m_8055_(BlockPos.m_274446_(at)).m_60795_()) return new HitResult(at) {};
        }
        return null;
    }

    protected boolean hitThenMove() {
        HitResult hit = findHit();
        if (hit != null) m_6532_(hit);
        if (m_213877_()) return false;
        m_6478_(MoverType.SELF, m_20184_());
        return true;
    }

    /**
     * Only entity hits are passed on; the game's class also sends block hits to its block-hit
     * handler.
     */
    protected void m_6532_(HitResult r) { if (r instanceof EntityHitResult e) m_5790_(e); }

    protected void m_5790_(EntityHitResult r) {}
    protected void m_7380_(CompoundTag tag) { if (ownerUUID != null) tag.m_128362_("Owner", ownerUUID); }

    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128403_("Owner")) ownerUUID = tag.m_128342_("Owner");
        owner = null;
    }
}
