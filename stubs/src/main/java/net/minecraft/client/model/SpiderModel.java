// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.model;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
public class SpiderModel<T extends net.minecraft.world.entity.Entity> extends HierarchicalModel<T> {
    private final ModelPart root;
    public SpiderModel(ModelPart root) { this.root = root; }
    public static LayerDefinition createSpiderBodyLayer() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition p = m.m_171576_();
        p.m_171599_("head", CubeListBuilder.m_171558_().m_171481_(-4, -4, -8, 8, 8, 8), PartPose.m_171419_(0, 15, -3));
        p.m_171599_("body", CubeListBuilder.m_171558_().m_171481_(-5, -4, -6, 10, 8, 12), PartPose.m_171419_(0, 15, 9));
        for (int i = 0; i < 8; i++) p.m_171599_("leg" + i, CubeListBuilder.m_171558_().m_171481_(i % 2 * 14 - 15, -1, -1, 16, 2, 2), PartPose.m_171419_(i % 2 * 8 - 4, 15, 2 - i / 2));
        return LayerDefinition.m_171565_(m, 64, 32);
    }
    public ModelPart m_142109_() { return root; }
    /**
     * Empty here; the game's spider turns its head and animates its eight legs.
     */
    public void m_6973_(T e, float ls, float la, float age, float yaw, float pitch) {}
}
