// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.core.dispenser;

import net.minecraft.core.*;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractProjectileDispenseBehavior implements DispenseItemBehavior {
    public ItemStack m_6115_(BlockSource source, ItemStack stack) {
        Direction d = source.facing();
        Projectile projectile = m_6895_(source.m_7727_(), new Vec3(source.m_7096_() + 0.7 * d.m_122429_(), source.m_7098_() + 0.7 * d.m_122430_(), source.m_7094_() + 0.7 * d.m_122431_()), stack);
        // Power 1.1 and spread 6 are fixed here; the game takes them from overridable methods with
        // these defaults.
        projectile.m_6686_(d.m_122429_(), d.m_122430_() + 0.1F, d.m_122431_(), 1.1F, 6.0F);
        source.m_7727_().m_7967_(projectile);
        stack.m_41774_(1);
        source.m_7727_().m_5898_(null, 1002, source.m_7961_(), 0);
        return stack;
    }

    protected abstract Projectile m_6895_(Level level, Position position, ItemStack stack);
}
