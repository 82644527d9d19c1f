// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.monster;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public class Creeper extends Monster {
    private int oldSwell, swell, swellDir = -1, maxSwell = 30;
    public Creeper(EntityType<? extends Creeper> type, Level level) { super(type, level); }
    public static AttributeSupplier.Builder m_32318_() { return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.25); }
    public void m_32283_(int dir) { swellDir = dir; }
    public float m_32321_(float partial) { return (oldSwell + (swell - oldSwell) * partial) / (maxSwell - 2); }
    public boolean m_7327_(Entity e) { return true; }

    protected void m_8024_() {
        LivingEntity t = m_5448_();
        m_32283_(t != null && t.m_6084_() && m_20280_(t) < (swellDir > 0 ? 49.0 : 9.0) && m_142582_(t) ? 1 : -1);
    }

    public void m_8119_() {
        if (m_6084_()) {
            oldSwell = swell;
            swell = Math.max(0, swell + swellDir);
            // When the fuse is full the game makes an explosion; this stub only marks the creeper
            // dead and discards it, and plays no priming sound.
            if (swell >= maxSwell) {
                swell = maxSwell;
                if (!f_19853_.f_46443_) {
                    f_20890_ = true;
                    m_146870_();
                }
            }
        }
        super.m_8119_();
    }

    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("Fuse", maxSwell);
    }

    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128425_("Fuse", 99)) maxSwell = tag.m_128451_("Fuse");
    }
}
