// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.renderer;
import net.minecraft.client.Camera;
public class GameRenderer {
    private final Camera camera = new Camera();
    public Camera m_109153_() { return camera; }
}
