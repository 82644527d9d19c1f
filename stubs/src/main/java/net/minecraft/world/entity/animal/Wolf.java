// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.animal;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
public class Wolf extends Animal {
    public Wolf(EntityType<? extends Wolf> type, Level level) { super(type, level); }
    public Wolf m_142606_(ServerLevel level, AgeableMob partner) { return EntityType.f_20499_.m_20615_(level); }
}
