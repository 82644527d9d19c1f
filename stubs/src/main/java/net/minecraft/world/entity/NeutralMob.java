// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;

public interface NeutralMob {
    int m_6784_();
    void m_7870_(int time);

    @Nullable UUID m_6120_();
    void m_6925_(@Nullable UUID target);
    void m_6825_();

    default void m_21678_(CompoundTag tag) {
        tag.m_128405_("AngerTime", m_6784_());
        if (m_6120_() != null) tag.m_128362_("AngryAt", m_6120_());
    }

    default void m_147285_(Level level, CompoundTag tag) {
        m_7870_(tag.m_128451_("AngerTime"));
        if (level instanceof ServerLevel sl) {
            if (!tag.m_128403_("AngryAt")) {
                m_6925_(null);
            } else {
                UUID uuid = tag.m_128342_("AngryAt");
                m_6925_(uuid);
                Entity e = sl.m_8791_(uuid);
                if (e instanceof Mob m) m_6703_(m);
                if (e instanceof Player p) m_6598_(p);
            }
        }
    }

    default void m_21666_(ServerLevel level, boolean keepForPlayers) {
        LivingEntity target = m_5448_();
        UUID uuid = m_6120_();
        if ((target == null || target.m_21224_()) && uuid != null && level.m_8791_(uuid) instanceof Mob) {
            m_21662_();
        } else {
            if (target != null && !Objects.equals(uuid, target.m_20148_())) {
                m_6925_(target.m_20148_());
                m_6825_();
            }
            if (m_6784_() > 0 && (target == null || !(target instanceof Player) || !keepForPlayers)) {
                m_7870_(m_6784_() - 1);
                if (m_6784_() == 0) m_21662_();
            }
        }
    }

    default boolean m_21674_(LivingEntity e) {
        if (!m_6779_(e)) return false;
        return e instanceof Player && m_21670_(e.f_19853_) || e.m_20148_().equals(m_6120_());
    }

    default boolean m_21670_(Level level) { return level.m_46469_().m_46207_(GameRules.f_46127_) && m_21660_() && m_6120_() == null; }
    default boolean m_21660_() { return m_6784_() > 0; }

    default void m_21662_() {
        m_6703_(null);
        m_6925_(null);
        m_6710_(null);
        m_7870_(0);
    }

    void m_6703_(@Nullable LivingEntity e);
    void m_6598_(@Nullable Player p);
    void m_6710_(@Nullable LivingEntity e);
    boolean m_6779_(LivingEntity e);

    @Nullable LivingEntity m_5448_();
}
