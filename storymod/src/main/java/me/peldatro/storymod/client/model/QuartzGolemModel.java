/*
 * Builds the quartz golem's part tree and poses it each frame. createLayerDefinition hangs body,
 * head and two bladed arms under a cube-less "upperbody", and hangs the two legs with their angled
 * foot pieces straight off the root, all on an 80 by 80 grid. The constructor receives the baked
 * root and keeps handles to "upperbody" and its "head" child, so those names must match the
 * definition. m_6973_ runs m_233569_ over every part, aims the head from the look angles, then
 * feeds seven animation states from the entity in a fixed order.
 */
package me.peldatro.storymod.client.model;

import me.peldatro.storymod.client.animation.QuartzGolemAnimation;
import me.peldatro.storymod.entity.QuartzGolem;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;

public class QuartzGolemModel extends HierarchicalModel<QuartzGolem> {
	/**
	 * root is what m_142109_ hands back; upperbody and head are looked up once here so m_6973_
	 * does not search by name each frame.
	 */
	private final ModelPart root, upperbody, head;

	public QuartzGolemModel(ModelPart root) {
		// RenderType::m_110458_ is passed up as the function the parent uses to turn a texture
		// into a render type.
		super(RenderType::m_110458_);
		this.root = root;
		// The string keys must match those in createLayerDefinition; "head" is fetched from
		// upperbody because it is defined as upperbody's child, not the root's.
		upperbody = root.m_171324_("upperbody");
		head = upperbody.m_171324_("head");
	}

	public static LayerDefinition createLayerDefinition() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// upperbody has no cubes of its own and sits at y 7.5; body, head and arms are offset from
		// it, so moving upperbody carries all of them but not the legs.
		PartDefinition upperbody = partdefinition.m_171599_("upperbody", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 7.5F, 0.0F));
		// Two boxes with sizes 14, 12, 8 and 9, 4, 6; only the second gets a CubeDeformation of
		// 0.5, the rest of the model uses 0.
		upperbody.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-7.0F, -2.0F, -4.0F, 14.0F, 12.0F, 8.0F, new CubeDeformation(0.0F))
				.m_171514_(32, 0).m_171488_(-4.5F, 10.0F, -3.0F, 9.0F, 4.0F, 6.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, -14.5F, 0.0F));
		upperbody.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
				.m_171514_(56, 1).m_171488_(-4.0F, -6.0F, -8.0F, 8.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -16.5F, -0.5F));

		// The arms mirror each other: same texture offset 44,10 and sizes, pivots at x -6 and +6.
		// The blades have a zero first size (0, 29, 12), so each is a flat sheet, and m_171480_
		// with m_171555_(false) wraps the right blade and the left arm.
		PartDefinition right_arm = upperbody.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(44, 10)
						.m_171488_(-5.0F, -1.5F, -3.0F, 4.0F, 30.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-6.0F, -15.5F, 0.0F));
		right_arm.m_171599_("right_blade", CubeListBuilder.m_171558_().m_171514_(20, 32).m_171480_()
						.m_171488_(0.0F, -14.5F, 0.0F, 0.0F, 29.0F, 12.0F, new CubeDeformation(0.0F))
						.m_171555_(false),
				PartPose.m_171419_(-3.0F, 14.0F, 3.0F));

		PartDefinition left_arm = upperbody.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(44, 10).m_171480_()
						.m_171488_(1.0F, -1.5F, -3.0F, 4.0F, 30.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(6.0F, -15.5F, 0.0F));
		left_arm.m_171599_("left_blade", CubeListBuilder.m_171558_().m_171514_(20, 32)
						.m_171488_(0.0F, -14.5F, 0.0F, 0.0F, 29.0F, 12.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(3.0F, 14.0F, 3.0F));

		// Legs hang from partdefinition, the root, not from upperbody, so anything applied to
		// upperbody leaves them in place.
		PartDefinition right_leg = partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 36)
						.m_171488_(-1.5F, -1.0F, -2.5F, 4.0F, 17.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-3.0F, 8.0F, 0.0F));
		// right_foot has no cubes; its two children share its pivot and differ only by +0.2618 and
		// -0.2618 in the fifth m_171423_ value, splaying the two 2 by 4 by 4 boxes apart.
		PartDefinition right_foot = right_leg.m_171599_("right_foot", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.5F, 14.0F, -2.5F));
		right_foot.m_171599_("right_foot_r1", CubeListBuilder.m_171558_().m_171514_(16, 36).m_171480_()
						.m_171488_(-2.0F, -2.0F, -4.0F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.2618F, 0.0F));
		right_foot.m_171599_("right_foot_r2", CubeListBuilder.m_171558_().m_171514_(16, 36).m_171480_()
						.m_171488_(0.0F, -2.0F, -4.0F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -0.2618F, 0.0F));

		PartDefinition left_leg = partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 36).m_171480_()
						.m_171488_(-2.5F, -1.0F, -2.5F, 4.0F, 17.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(3.0F, 8.0F, 0.0F));
		// Unlike the right side, the left foot keeps its pieces' -0.5 x and z shift on the
		// children (left_leg_r1, left_leg_r2) rather than on the foot itself.
		PartDefinition left_foot = left_leg.m_171599_("left_foot", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 14.0F, -2.0F));
		left_foot.m_171599_("left_leg_r1", CubeListBuilder.m_171558_().m_171514_(16, 36).m_171480_()
						.m_171488_(0.0F, -2.0F, -4.0F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.5F, 0.0F, -0.5F, 0.0F, -0.2618F, 0.0F));
		left_foot.m_171599_("left_leg_r2", CubeListBuilder.m_171558_().m_171514_(16, 36).m_171480_()
						.m_171488_(-2.0F, -2.0F, -4.0F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.5F, 0.0F, -0.5F, 0.0F, 0.2618F, 0.0F));

		// The 80, 80 pair goes with the mesh; every m_171514_ offset above, the largest being
		// 56,1, is given within it.
		return LayerDefinition.m_171565_(meshdefinition, 80, 80);
	}

	@Override
	public void m_6973_(QuartzGolem entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Done first so each frame's head angles and animations are written on top of what
		// m_233569_ leaves, not on top of the previous frame's values.
		m_142109_().m_171331_().forEach(ModelPart::m_233569_);

		// degrees to radians
		head.f_104204_ = netHeadYaw * 0.017453292F;
		// For example a headPitch of 90 becomes about 1.5708; only the head is turned here, the
		// other parts are left to the animations.
		head.f_104203_ = headPitch * 0.017453292F;

		// The seven state objects are fields of the entity; this method only reads them each
		// frame, with ageInTicks as the time input, and the four aggro clips come from the GILDED_
		// constants.
		this.m_233381_(entity.idle, QuartzGolemAnimation.QUARTZ_GOLEM_IDLE, ageInTicks);
		this.m_233381_(entity.walk, QuartzGolemAnimation.QUARTZ_GOLEM_WALK, ageInTicks);
		this.m_233381_(entity.attack, QuartzGolemAnimation.QUARTZ_GOLEM_ATTACK, ageInTicks);
		this.m_233381_(entity.aggro, QuartzGolemAnimation.GILDED_QUARTZ_GOLEM_AGGRO, ageInTicks);
		this.m_233381_(entity.aggroIdle, QuartzGolemAnimation.GILDED_QUARTZ_GOLEM_AGGRO_IDLE, ageInTicks);
		this.m_233381_(entity.aggroWalk, QuartzGolemAnimation.GILDED_QUARTZ_GOLEM_AGGRO_WALK, ageInTicks);
		this.m_233381_(entity.aggroEnd, QuartzGolemAnimation.GILDED_QUARTZ_GOLEM_AGGRO_END, ageInTicks);

	}

	/**
	 * Returning the baked root lets the m_171331_ walk in m_6973_ reach every part, legs included.
	 */
	@Override
	public ModelPart m_142109_() {
		return root;
	}
}
