// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.model.geom.builders;
public record CubeDeformation(float growX, float growY, float growZ) {
    public static final CubeDeformation f_171458_ = new CubeDeformation(0);
    public CubeDeformation(float g) { this(g, g, g); }
    public CubeDeformation m_171469_(float g) { return new CubeDeformation(growX + g, growY + g, growZ + g); }
}
