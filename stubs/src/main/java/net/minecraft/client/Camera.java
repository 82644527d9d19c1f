// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client;
public class Camera {
    private float yRot;
    public void m_90572_(float y, float x) { yRot = y; }
    public float m_90590_() { return yRot; }
}
