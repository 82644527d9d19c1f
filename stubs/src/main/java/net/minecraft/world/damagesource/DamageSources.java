// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource source(String id, String msgId, @Nullable Entity direct, @Nullable Entity causing) {
        return new DamageSource(id, new DamageType(msgId, 0.1F), direct, causing);
    }

    public DamageSource m_269264_() { return source("generic", "generic", null, null); }
    public DamageSource outOfWorld() { return source("out_of_world", "outOfWorld", null, null); }
    public DamageSource fall() { return source("fall", "fall", null, null); }
    public DamageSource m_269333_(LivingEntity mob) { return source("mob_attack", "mob", mob, mob); }
    public DamageSource m_269075_(Player player) { return source("player_attack", "player", player, player); }
    public DamageSource m_269390_(Entity direct, @Nullable Entity owner) { return source("thrown", "thrown", direct, owner); }

    public DamageSource fireball(Entity fireball, @Nullable Entity owner) {
        return owner == null ? source("unattributed_fireball", "onFire", fireball, fireball) : source("fireball", "fireball", fireball, owner);
    }
}
