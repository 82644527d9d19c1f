// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

/**
 * Only attributes and crack levels exist here; the game's iron golem also has goals and attacks.
 */
public class IronGolem extends AbstractGolem {
    public IronGolem(EntityType<? extends IronGolem> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder m_28883_() {
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 100.0).m_22268_(Attributes.f_22279_, 0.25).m_22268_(Attributes.f_22278_, 1.0).m_22268_(Attributes.f_22281_, 15.0);
    }

    public enum Crackiness {
        NONE(1.0F), LOW(0.75F), MEDIUM(0.5F), HIGH(0.25F);

        private final float fraction;

        Crackiness(float fraction) { this.fraction = fraction; }

        public static Crackiness m_28901_(float fraction) {
            for (int i = 3; i > 0; i--) if (fraction < values()[i].fraction) return values()[i];
            return NONE;
        }
    }
}
