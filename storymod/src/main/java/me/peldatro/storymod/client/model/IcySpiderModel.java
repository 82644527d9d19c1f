/*
 * Builds and animates the Icy Spider's model. The layer adds head, body0, body1 and eight legs
 * named right_ or left_ plus a LEGS entry. The constructor stores pair i with the right leg at 2i
 * and the left at 2i + 1, and the animation method reads tilt, turn and phase by the same i. The
 * LEGS order therefore ties the name, the z pivot and the motion of each pair together.
 */
package me.peldatro.storymod.client.model;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

/**
 * The game's spider shape: head, neck, abdomen and four pairs of legs.
 */
public class IcySpiderModel<T extends Entity> extends HierarchicalModel<T> {
	/**
	 * The index is the pair's place from back to front; it sets both the z pivot and which tilt,
	 * turn and phase the pair gets.
	 */
	private static final String[] LEGS = {"hind_leg", "middle_hind_leg", "middle_front_leg", "front_leg"};
	private final ModelPart root;
	private final ModelPart head;
	// Right and left leg of each pair, hind pair first.
	private final ModelPart[] legs = new ModelPart[8];

	public IcySpiderModel(ModelPart root) {
		this.root = root;
		this.head = root.m_171324_("head");
		for (int i = 0; i < 4; i++) {
			legs[i * 2] = root.m_171324_("right_" + LEGS[i]);
			legs[i * 2 + 1] = root.m_171324_("left_" + LEGS[i]);
		}
	}

	public static LayerDefinition createLayerDefinition() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(32, 4).m_171481_(-4.0F, -4.0F, -8.0F, 8.0F, 8.0F, 8.0F), PartPose.m_171419_(0.0F, 15.0F, -3.0F));
		partdefinition.m_171599_("body0", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-3.0F, -3.0F, -3.0F, 6.0F, 6.0F, 6.0F), PartPose.m_171419_(0.0F, 15.0F, 0.0F));
		partdefinition.m_171599_("body1", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171481_(-5.0F, -4.0F, -6.0F, 10.0F, 8.0F, 12.0F), PartPose.m_171419_(0.0F, 15.0F, 9.0F));
		// Legs hang off the neck from z 2 (hind) to z -1 (front).
		for (int i = 0; i < 4; i++) {
			// Right legs reach from -15 to 1 around the pivot at x -4, toward negative x; left
			// legs cover -1 to 15 at x 4, the mirror image.
			partdefinition.m_171599_("right_" + LEGS[i], CubeListBuilder.m_171558_().m_171514_(18, 0).m_171481_(-15.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F), PartPose.m_171419_(-4.0F, 15.0F, 2 - i));
			partdefinition.m_171599_("left_" + LEGS[i], CubeListBuilder.m_171558_().m_171514_(18, 0).m_171480_().m_171481_(-1.0F, -1.0F, -1.0F, 16.0F, 2.0F, 2.0F), PartPose.m_171419_(4.0F, 15.0F, 2 - i));
		}
		return LayerDefinition.m_171565_(meshdefinition, 64, 32);
	}

	@Override
	public ModelPart m_142109_() {
		return root;
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		final float PI = (float) Math.PI;
		// Degrees become radians, as in the game's other models.
		head.f_104204_ = netHeadYaw * (PI / 180F);
		head.f_104203_ = headPitch * (PI / 180F);

		// Base spread of each pair, then a swing and a lift a quarter turn apart per pair.
		float[] tilt = {PI / 4F, 0.58119464F, 0.58119464F, PI / 4F};
		// The yaw fans the pairs from hind to front: +45, +22.5, -22.5 and -45 degrees.
		float[] turn = {PI / 4F, PI / 8F, -PI / 8F, -PI / 4F};
		float[] phase = {0.0F, PI, PI / 2F, 3.0F * PI / 2F};
		for (int i = 0; i < 4; i++) {
			// The swing runs at twice the lift's frequency; at limbSwingAmount 0 both terms vanish
			// and each leg rests at its turn and tilt.
			float swing = -(Mth.m_14089_(limbSwing * 0.6662F * 2.0F + phase[i]) * 0.4F) * limbSwingAmount;
			// abs keeps the lift at 0 or more, so it can only shrink the tilt; at amount 1 it is
			// at most 0.4, which still leaves each tilt above zero.
			float lift = Math.abs(Mth.m_14031_(limbSwing * 0.6662F + phase[i]) * 0.4F) * limbSwingAmount;
			legs[i * 2].f_104204_ = turn[i] + swing;
			// The left leg takes the negated angles, so each pair mirrors across the body.
			legs[i * 2 + 1].f_104204_ = -turn[i] - swing;
			legs[i * 2].f_104205_ = -tilt[i] + lift;
			legs[i * 2 + 1].f_104205_ = tilt[i] - lift;
		}
	}
}
