// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.model;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
public class WolfModel<T extends net.minecraft.world.entity.animal.Wolf> extends HierarchicalModel<T> {
    private final ModelPart root;
    public WolfModel(ModelPart root) { this.root = root; }
    public static LayerDefinition createBodyLayer() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition p = m.m_171576_();
        p.m_171599_("head", CubeListBuilder.m_171558_().m_171481_(-2, -3, -2, 6, 6, 4), PartPose.m_171419_(-1, 13.5F, -7));
        p.m_171599_("body", CubeListBuilder.m_171558_().m_171481_(-3, -2, -3, 6, 9, 6), PartPose.m_171419_(0, 14, 2));
        for (int i = 0; i < 4; i++) p.m_171599_("leg" + i, CubeListBuilder.m_171558_().m_171481_(0, 0, -1, 2, 8, 2), PartPose.m_171419_(i % 2 * 2.5F - 2.5F, 16, i < 2 ? 7 : -4));
        return LayerDefinition.m_171565_(m, 64, 32);
    }
    public ModelPart m_142109_() { return root; }
    /**
     * Empty here; the game's wolf turns its head and moves its tail.
     */
    public void m_6973_(T e, float ls, float la, float age, float yaw, float pitch) {}
}
