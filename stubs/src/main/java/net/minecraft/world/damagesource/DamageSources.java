// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource m_269264_() { return new DamageSource("generic", null, null); }
    public DamageSource outOfWorld() { return new DamageSource("out_of_world", null, null); }
    public DamageSource fall() { return new DamageSource("fall", null, null); }
    public DamageSource m_269333_(LivingEntity mob) { return new DamageSource("mob_attack", mob, mob); }
    public DamageSource m_269075_(Player player) { return new DamageSource("player_attack", player, player); }
    public DamageSource m_269390_(Entity direct, @Nullable Entity owner) { return new DamageSource("thrown", direct, owner); }

    /**
     * Without an owner this stays "fireball"; the game uses a separate unattributed fireball type.
     */
    public DamageSource fireball(Entity fireball, @Nullable Entity owner) { return new DamageSource("fireball", fireball, owner == null ? fireball : owner); }
}
