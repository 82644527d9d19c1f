// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.model;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
public class SlimeModel<T extends net.minecraft.world.entity.Entity> extends HierarchicalModel<T> {
    private final ModelPart root;
    public SlimeModel(ModelPart root) { this.root = root; }
    public static LayerDefinition createInnerBodyLayer() {
        MeshDefinition m = new MeshDefinition();
        // One part holds all four boxes; the game gives eyes and mouth separate parts.
        m.m_171576_().m_171599_("cube", CubeListBuilder.m_171558_().m_171481_(-3, 17, -3, 6, 6, 6).m_171481_(-3.25F, 18, -3.5F, 2, 2, 2).m_171481_(1.25F, 18, -3.5F, 2, 2, 2).m_171481_(0, 21, -3.5F, 1, 1, 1), PartPose.f_171404_);
        return LayerDefinition.m_171565_(m, 64, 32);
    }
    public void m_6973_(T e, float ls, float la, float age, float yaw, float pitch) {}
    public ModelPart m_142109_() { return root; }
}
