// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.multiplayer;
public class ClientLevel extends net.minecraft.world.level.Level {
    public ClientLevel() { super(true); }
}
