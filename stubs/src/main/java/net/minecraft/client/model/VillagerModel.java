// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.model;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
public class VillagerModel<T extends net.minecraft.world.entity.Entity> extends HierarchicalModel<T> implements HeadedModel {
    private final ModelPart root, head;
    public VillagerModel(ModelPart root) { this.root = root; head = root.m_171324_("head"); }
    public static MeshDefinition m_171052_() {
        MeshDefinition m = new MeshDefinition();
        PartDefinition p = m.m_171576_(), head = p.m_171599_("head", CubeListBuilder.m_171558_().m_171481_(-4, -10, -4, 8, 10, 8), PartPose.f_171404_);
        head.m_171599_("hat", CubeListBuilder.m_171558_().m_171488_(-4, -10, -4, 8, 10, 8, new CubeDeformation(0.51F)), PartPose.f_171404_);
        p.m_171599_("body", CubeListBuilder.m_171558_().m_171481_(-4, 0, -3, 8, 12, 6), PartPose.f_171404_);
        p.m_171599_("legs", CubeListBuilder.m_171558_().m_171481_(-4, 12, -2, 8, 12, 4), PartPose.f_171404_);
        return m;
    }
    public ModelPart m_142109_() { return root; }
    /**
     * Only turns the head; the game's villager also swings its legs and shakes its head while
     * unhappy.
     */
    public void m_6973_(T e, float ls, float la, float age, float yaw, float pitch) {
        head.f_104204_ = yaw * 0.017453292F;
        head.f_104203_ = pitch * 0.017453292F;
    }
    public ModelPart m_5585_() { return head; }
}
