// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public abstract class PathNavigation {
    protected final Mob f_26494_;
    protected final Level f_26495_;
    private boolean moving;
    private double x, y, z, speed;

    public PathNavigation(Mob mob, Level level) { f_26494_ = mob; f_26495_ = level; }

    /**
     * The game plans a path and can fail; this stub only stores the point and returns true.
     */
    public boolean m_26519_(double x, double y, double z, double speed) { this.x = x; this.y = y; this.z = z; this.speed = speed; return moving = true; }

    public boolean m_5624_(Entity e, double speed) { return m_26519_(e.m_20185_(), e.m_20186_(), e.m_20189_(), speed); }

    public void m_7638_() {
        if (!moving) return;
        double dx = x - f_26494_.m_20185_(), dy = y - f_26494_.m_20186_(), dz = z - f_26494_.m_20189_();
        if (dx * dx + dy * dy + dz * dz < 1) m_26573_();
        else f_26494_.m_21566_().m_6849_(x, y, z, speed);
    }

    public boolean m_26571_() { return !moving; }

    public void m_26573_() { moving = false; }
}
