/*
 * Hierarchical model for the Founder entity, built from a named part tree and animated from the
 * entity's state fields. createLayerDefinition builds the mesh on a 128 by 64 texture, and the
 * constructor looks parts up by those same names. On each animation frame the code runs m_233569_
 * on every part, writes head look angles, then applies twelve keyframe animations keyed to the
 * entity's states. As an ArmedModel it also places the pose stack at either arm for held items.
 */
package me.peldatro.storymod.client.model;

import com.mojang.blaze3d.vertex.PoseStack;

import me.peldatro.storymod.client.animation.FounderAnimation;
import me.peldatro.storymod.entity.Founder;

import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.HumanoidArm;

public class FounderModel extends HierarchicalModel<Founder> implements ArmedModel{

    /**
     * Returned by m_142109_, and its whole part tree is walked at the start of each animation
     * frame.
     */
    private final ModelPart root;
    private final ModelPart main;
    private final ModelPart upperBody;
    private final ModelPart head;
    private final ModelPart leftArm;
    private final ModelPart rightArm;
    public FounderModel(ModelPart pRoot) {
        this.root = pRoot;
        // Lookups follow the tree built in createLayerDefinition: main, then upperbody inside it,
        // then head and both arms inside upperbody. Renaming a part in either place breaks this
        // lookup.
        this.main = root.m_171324_("main");
        this.upperBody = main.m_171324_("upperbody");
        this.head = upperBody.m_171324_("head");
        this.leftArm = upperBody.m_171324_("left_arm");
        this.rightArm = upperBody.m_171324_("right_arm");
    }

    public static LayerDefinition createLayerDefinition() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        PartDefinition main = partdefinition.m_171599_("main", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // upperbody pivots 12 below main and its children use negative Y offsets, so its box spans
        // -12 to 0 and the head pivot at -12 sits on the torso top.
        PartDefinition upperbody = main.m_171599_("upperbody", CubeListBuilder.m_171558_().m_171514_(0, 36).m_171488_(-4.0F, -12.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 12.0F, 0.0F));

        // arms, arms_rotation and arms_flipped get no field here; they are reached only through
        // the part tree. Rotations are in radians: 0.1309 is about 7.5 degrees.
        PartDefinition arms = upperbody.m_171599_("arms", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, -8.5F, 0.3F, 0.1309F, 0.0F, 0.0F));

        PartDefinition arms_rotation = arms.m_171599_("arms_rotation", CubeListBuilder.m_171558_().m_171514_(48, 23).m_171488_(-7.0F, 0.0F, -2.05F, 3.0F, 9.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(40, 16).m_171488_(-4.0F, 6.0F, -2.05F, 8.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.0F, 0.05F, -0.7505F, 0.0F, 0.0F));

        // The pose adds 24 on Y while the box starts at -24, so the box's top edge lands at Y 0 in
        // arms_rotation's space.
        arms_rotation.m_171599_("arms_flipped", CubeListBuilder.m_171558_().m_171514_(48, 23).m_171480_().m_171488_(4.0F, -24.0F, -2.05F, 3.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        // body is lifted 12 back up, so its 0 to 12 box lines up with upperbody's -12 to 0 box.
        // The 0.1F deformation inflates it slightly so it covers that box.
        PartDefinition body = upperbody.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.1F)), PartPose.m_171419_(0.0F, -12.0F, 0.0F));

        PartDefinition wings = body.m_171599_("wings", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 2.0F));

        // Each wing segment is 5 wide, 13 tall and zero deep, a flat plane. The rightwing tilt of
        // 0.258 radians is about 14.8 degrees.
        PartDefinition rightwing = wings.m_171599_("rightwing", CubeListBuilder.m_171558_().m_171514_(54, 40).m_171488_(0.0F, 0.0F, 0.0F, 5.0F, 13.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.0F, 0.0F, 0.258F, 0.045F, -0.1687F));

        // The second segment hangs 13 down, the first segment's height, and 2.5 across, half its
        // width, so its centred -2.5 to 2.5 box sits under the first segment's 0 to 5 span.
        rightwing.m_171599_("rightwing2", CubeListBuilder.m_171558_().m_171514_(67, 51).m_171488_(-2.5F, 0.0F, 0.0F, 5.0F, 13.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.5F, 13.0F, 0.0F, 0.4363F, 0.0F, 0.0F));

        PartDefinition leftwing = wings.m_171599_("leftwing", CubeListBuilder.m_171558_().m_171514_(54, 40).m_171480_().m_171488_(-5.0F, 0.0F, 0.0F, 5.0F, 13.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 2.0F, 0.0F, 0.303F, -0.0393F, 0.1249F));

        leftwing.m_171599_("leftwing2", CubeListBuilder.m_171558_().m_171514_(67, 51).m_171480_().m_171488_(-2.5F, 0.0F, 0.0F, 5.0F, 13.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-2.5F, 13.0F, 0.0F, 0.3927F, 0.0F, 0.0F));

        // Arm pivots sit at X 4 and -4, the torso's half-width, and at Y -11, one unit below the
        // torso top.
        upperbody.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 36).m_171488_(0.0F, -1.0F, -2.0F, 3.0F, 13.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(4.0F, -11.0F, 0.0F));

        upperbody.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 36).m_171480_().m_171488_(-3.0F, -1.0F, -2.0F, 3.0F, 13.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(-4.0F, -11.0F, 0.0F));

        // Two head boxes share one 8 by 8 by 8 shape; the second is inflated by 0.45F and has its
        // own texture offset, so it forms an outer shell.
        upperbody.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(16, 20).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.45F)), PartPose.m_171419_(0.0F, -12.0F, 0.0F));

        // legs pivots at Y 12 on main, the same point as upperbody, so torso and legs meet there.
        PartDefinition legs = main.m_171599_("legs", CubeListBuilder.m_171558_().m_171514_(65, 0).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.11F)), PartPose.m_171419_(0.0F, 12.0F, 0.0F));

        legs.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(24, 36).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.0F, 0.0F, 0.0F));

        legs.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(24, 36).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, 0.0F, 0.0F));

        // All texture origins above, which reach 67 across and 51 down, fall inside this 128 by 64
        // texture.
        return LayerDefinition.m_171565_(meshdefinition, 128, 64);
    }

    @Override
    public void m_6973_(Founder pEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {

        // This runs for every part before any angle is written, so the values set below do not
        // build on what the previous frame left.
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

        // Degrees are converted to radians: a yaw of 90 gives about 1.571.
        this.head.f_104204_ = pNetHeadYaw * ((float)Math.PI / 180F);
        this.head.f_104203_ = pHeadPitch * ((float)Math.PI / 180F);

        // The twelve calls run in fixed order, each pairing one animation state on the entity with
        // its definition. When several are active, later ones apply after earlier ones.
        this.m_233381_(pEntity.idleAnim, FounderAnimation.SKY_CITY_FOUNDER_IDLE, pAgeInTicks);
        this.m_233381_(pEntity.walkAnim, FounderAnimation.SKY_CITY_FOUNDER_WALK, pAgeInTicks);
        this.m_233381_(pEntity.fallAnim, FounderAnimation.SKY_CITY_FOUNDER_FALL, pAgeInTicks);
        this.m_233381_(pEntity.aggroAnim, FounderAnimation.SKY_CITY_FOUNDER_AGGRO, pAgeInTicks);
        this.m_233381_(pEntity.aggroIdleAnim, FounderAnimation.SKY_CITY_FOUNDER_AGGRO_IDLE, pAgeInTicks);
        this.m_233381_(pEntity.aggroWalkAnim, FounderAnimation.SKY_CITY_FOUNDER_AGGRO_WALK, pAgeInTicks);
        this.m_233381_(pEntity.boostUpwardAnim, FounderAnimation.SKY_CITY_FOUNDER_BOOST_UPWARD, pAgeInTicks);
        this.m_233381_(pEntity.boostBackwardAnim, FounderAnimation.SKY_CITY_FOUNDER_BOOST_BACKWARD, pAgeInTicks);
        this.m_233381_(pEntity.boostForwardAnim, FounderAnimation.SKY_CITY_FOUNDER_BOOST_FORWARD, pAgeInTicks);
        this.m_233381_(pEntity.attack1Anim, FounderAnimation.SKY_CITY_FOUNDER_ATTACK1, pAgeInTicks);
        this.m_233381_(pEntity.attack2Anim, FounderAnimation.SKY_CITY_FOUNDER_ATTACK2, pAgeInTicks);
        this.m_233381_(pEntity.eggThrowAnim, FounderAnimation.SKY_CITY_FOUNDER_EGG_THROW, pAgeInTicks);
    }

    @Override
    public ModelPart m_142109_() {
        return this.root;
    }

    @Override
    public void m_6002_(HumanoidArm pSide, PoseStack pPoseStack) {
        // Only LEFT selects the left arm; any other side gets the right arm.
        boolean left = pSide == HumanoidArm.LEFT;
        ModelPart arm = left ? this.leftArm : this.rightArm;
        double offset = 0.05d;
        // The offset moves X by +0.05 for the left arm and -0.05 for the right, plus 0.85 on Y,
        // before the arm's own transform is applied.
        pPoseStack.m_85837_(left ? offset : -offset, 0.85D, 0.0D);
        arm.m_104299_(pPoseStack);
    }
}
