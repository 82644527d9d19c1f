// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.model.geom.builders;
public record LayerDefinition(MeshDefinition mesh, int w, int h) {
    public static LayerDefinition m_171565_(MeshDefinition mesh, int w, int h) { return new LayerDefinition(mesh, w, h); }
    public net.minecraft.client.model.geom.ModelPart m_171564_() { return mesh.m_171576_().m_171583_(w, h); }
}
