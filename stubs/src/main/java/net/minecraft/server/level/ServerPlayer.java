// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    private GameType gameMode = GameType.SURVIVAL;
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();
    public ServerPlayer(ServerLevel level) { super(level); }

    /**
     * Posts no game-mode change event; in the game a cancelled event makes this return false.
     */
    public boolean m_143403_(GameType mode) {
        if (mode == gameMode) return false;
        gameMode = mode;
        Abilities a = m_150110_();
        a.f_35934_ = a.f_35936_ = mode == GameType.CREATIVE || mode == GameType.SPECTATOR;
        a.f_35937_ = mode == GameType.CREATIVE;
        a.f_35935_ = mode == GameType.SPECTATOR;
        a.f_35938_ = mode == GameType.SURVIVAL || mode == GameType.CREATIVE;
        return true;
    }

    public boolean m_7500_() { return gameMode == GameType.CREATIVE; }
    public boolean m_5833_() { return gameMode == GameType.SPECTATOR; }
}
