// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.player;
import net.minecraft.client.multiplayer.ClientLevel;
public abstract class AbstractClientPlayer extends net.minecraft.world.entity.player.Player {
    public String model = "default";
    public AbstractClientPlayer(ClientLevel level) { super(level); }
    public String m_108564_() { return model; }
    public boolean m_7500_() { return false; }
    public boolean m_5833_() { return false; }
}
