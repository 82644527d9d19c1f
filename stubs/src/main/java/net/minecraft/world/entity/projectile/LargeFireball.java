// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

/**
 * Fireball that deals 6 damage to an entity it hits and is removed on any server-side hit; unlike
 * the game's class, it never explodes.
 */
public class LargeFireball extends AbstractHurtingProjectile {
    private int explosionPower = 1;
    public LargeFireball(EntityType<? extends LargeFireball> type, Level level) { super(type, level); }

    public LargeFireball(Level level, LivingEntity shooter, double dx, double dy, double dz, int power) {
        super(EntityType.f_20463_, shooter, dx, dy, dz, level);
        explosionPower = power;
    }

    protected void m_5790_(EntityHitResult r) {
        if (!f_19853_.f_46443_) r.m_82443_().m_6469_(m_269291_().fireball(this, m_19749_()), 6.0F);
    }

    protected void m_6532_(HitResult r) {
        super.m_6532_(r);
        if (!f_19853_.f_46443_) m_146870_();
    }
}
