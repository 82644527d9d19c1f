// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public class Llama extends AbstractChestedHorse {
    public Llama(EntityType<? extends Llama> type, Level level) { super(type, level); }
    /**
     * The game's builder also adds jump strength; this stub leaves it out.
     */
    public static AttributeSupplier.Builder m_30824_() { return Mob.m_21552_().m_22268_(Attributes.f_22276_, 53.0).m_22268_(Attributes.f_22279_, 0.175).m_22268_(Attributes.f_22277_, 40.0); }
    public Llama m_142606_(ServerLevel level, AgeableMob partner) { return EntityType.f_20466_.m_20615_(level); }
}
