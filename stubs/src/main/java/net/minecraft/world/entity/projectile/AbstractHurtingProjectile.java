// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class AbstractHurtingProjectile extends Projectile {
    private double xPower, yPower, zPower;
    protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, Level level) { super(type, level); }

    public AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, LivingEntity shooter, double dx, double dy, double dz, Level level) {
        this(type, level);
        m_7678_(shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(), shooter.m_146908_(), shooter.m_146909_());
        m_5602_(shooter);
        power(new Vec3(dx, dy, dz));
    }

    private void power(Vec3 d) {
        double l = d.m_82553_();
        if (l != 0.0) {
            xPower = d.f_82479_ / l * 0.1;
            yPower = d.f_82480_ / l * 0.1;
            zPower = d.f_82481_ / l * 0.1;
        }
    }

    protected void m_8097_() {}
    public boolean m_6087_() { return true; }

    public void m_8119_() {
        super.m_8119_();
        // Unlike the game, which slows projectiles to 0.8 in water, this factor stays 0.95.
        if (hitThenMove()) m_20256_(m_20184_().m_82490_(0.95).m_82520_(xPower, yPower, zPower));
    }

    /**
     * The game redirects the projectile only on the server; this stub does it on both sides.
     */
    public boolean m_6469_(DamageSource s, float amount) {
        Entity e = s.m_7639_();
        if (m_6673_(s) || e == null) return false;
        Vec3 look = e.m_20154_();
        m_20256_(look);
        power(look);
        m_5602_(e);
        return true;
    }
}
