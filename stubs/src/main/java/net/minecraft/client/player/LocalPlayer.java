// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.player;
public class LocalPlayer extends AbstractClientPlayer {
    public LocalPlayer(net.minecraft.client.multiplayer.ClientLevel level) { super(level); }
}
