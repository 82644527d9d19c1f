// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.model.geom.builders;
public class MeshDefinition {
    private final PartDefinition root = new PartDefinition(java.util.List.of(), net.minecraft.client.model.geom.PartPose.f_171404_);
    public PartDefinition m_171576_() { return root; }
}
