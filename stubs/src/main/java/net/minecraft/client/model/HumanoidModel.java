// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.model;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.*;
import net.minecraftforge.client.IArmPoseTransformer;
public class HumanoidModel<T extends LivingEntity> extends ListModel<T> implements ArmedModel, HeadedModel {
    public final ModelPart f_102808_, f_102809_, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_;
    public ArmPose f_102815_ = ArmPose.EMPTY, f_102816_ = ArmPose.EMPTY;
    public boolean f_102817_;
    public HumanoidModel(ModelPart r) {
        f_102808_ = r.m_171324_("head"); f_102809_ = r.m_171324_("hat"); f_102810_ = r.m_171324_("body"); f_102811_ = r.m_171324_("right_arm");
        f_102812_ = r.m_171324_("left_arm"); f_102813_ = r.m_171324_("right_leg"); f_102814_ = r.m_171324_("left_leg");
    }
    public static MeshDefinition m_170681_(CubeDeformation d, float y) {
        MeshDefinition m = new MeshDefinition();
        String[] n = {"head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"};
        float[][] b = {{-4, -8, -4, 8, 0, 0}, {-4, -8, -4, 8, 0, 0}, {-4, 0, -2, 12, 0, 0}, {-3, -2, -2, 12, -5, 2}, {-1, -2, -2, 12, 5, 2}, {-2, 0, -2, 12, -1.9F, 12}, {-2, 0, -2, 12, 1.9F, 12}};
        for (int i = 0; i < 7; i++) {
            float[] c = b[i];
            m.m_171576_().m_171599_(n[i], CubeListBuilder.m_171558_().m_171488_(c[0], c[1], c[2], i < 3 ? 8 : 4, c[3], i < 2 ? 8 : 4, i == 1 ? d.m_171469_(0.5F) : d), PartPose.m_171419_(c[4], c[5] + y, 0));
        }
        return m;
    }
    public List<ModelPart> m_6195_() { return List.of(f_102808_, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_, f_102809_); }
    /**
     * Keeps only head look, limb swing, arm poses and hat copy; the game also handles crouching,
     * riding, swimming, attack swings and arm bobbing.
     */
    public void m_6973_(T e, float ls, float la, float age, float yaw, float pitch) {
        m_6195_().forEach(ModelPart::m_233569_);
        f_102808_.f_104204_ = yaw * 0.017453292F;
        f_102808_.f_104203_ = pitch * 0.017453292F;
        // Legs share the arms' swing here; the game gives legs 1.4 times la.
        f_102811_.f_104203_ = f_102814_.f_104203_ = Mth.m_14089_(ls * 0.6662F + (float) Math.PI) * la;
        f_102812_.f_104203_ = f_102813_.f_104203_ = Mth.m_14089_(ls * 0.6662F) * la;
        f_102816_.apply(this, e, HumanoidArm.RIGHT);
        f_102815_.apply(this, e, HumanoidArm.LEFT);
        f_102809_.m_104315_(f_102808_);
    }
    public void m_102872_(HumanoidModel<T> o) {
        m_102624_(o);
        o.f_102815_ = f_102815_; o.f_102816_ = f_102816_; o.f_102817_ = f_102817_;
        for (int i = 0; i < 7; i++) o.m_6195_().get(i).m_104315_(m_6195_().get(i));
    }
    public ModelPart m_5585_() { return f_102808_; }
    public void m_6002_(HumanoidArm arm, PoseStack ps) { (arm == HumanoidArm.LEFT ? f_102812_ : f_102811_).m_104299_(ps); }
    public static final class ArmPose {
        /**
         * ITEM here only subtracts π/10 from the arm's pitch; the game first halves that pitch.
         */
        public static final ArmPose EMPTY = create("EMPTY", false, (m, e, a) -> {}), ITEM = create("ITEM", false, (m, e, a) -> (a == HumanoidArm.LEFT ? m.f_102812_ : m.f_102811_).f_104203_ -= 0.31415927F);
        private final IArmPoseTransformer transformer;
        private ArmPose(IArmPoseTransformer t) { transformer = t; }
        public static ArmPose create(String name, boolean twoHanded, IArmPoseTransformer t) { return new ArmPose(t); }
        void apply(HumanoidModel<?> m, LivingEntity e, HumanoidArm arm) { transformer.applyTransform(m, e, arm); }
    }
}
