// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.model;
import java.util.List;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
public class LlamaModel<T extends net.minecraft.world.entity.animal.horse.AbstractChestedHorse> extends ListModel<T> {
    private final ModelPart root;
    public LlamaModel(ModelPart root) { this.root = root; }
    public static LayerDefinition m_170725_(CubeDeformation d) {
        MeshDefinition m = new MeshDefinition();
        PartDefinition p = m.m_171576_();
        p.m_171599_("head", CubeListBuilder.m_171558_().m_171488_(-2, -14, -10, 4, 4, 9, d).m_171488_(-4, -16, -6, 8, 18, 6, d), PartPose.m_171419_(0, 7, -6));
        p.m_171599_("body", CubeListBuilder.m_171558_().m_171488_(-6, -10, -7, 12, 18, 10, d), PartPose.m_171423_(0, 5, 2, (float) Math.PI / 2, 0, 0));
        for (int i = 0; i < 4; i++) p.m_171599_("leg" + i, CubeListBuilder.m_171558_().m_171488_(-2, 0, -2, 4, 14, 4, d), PartPose.m_171419_(i % 2 == 0 ? -3.5F : 3.5F, 10, i < 2 ? 6 : -5));
        return LayerDefinition.m_171565_(m, 128, 64);
    }
    public List<ModelPart> m_6195_() { return List.of(root); }
    /**
     * Only turns the head; the game's llama also swings its legs and shows chests when the entity
     * carries one.
     */
    public void m_6973_(T e, float ls, float la, float age, float yaw, float pitch) {
        root.m_171324_("head").f_104203_ = pitch * 0.017453292F;
        root.m_171324_("head").f_104204_ = yaw * 0.017453292F;
    }
}
