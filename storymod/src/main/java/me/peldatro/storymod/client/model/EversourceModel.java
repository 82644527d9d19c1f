/*
 * Builds and poses an eight-part chicken model. createLayerDefinition declares each part by name
 * on a 64 by 32 texture, and the constructor fetches the same names from the baked root, so a
 * renamed part must change in both places. m_6195_ hands all eight parts over for drawing. m_6973_
 * turns head, beak and wattle together, swings the legs in opposite phase and sets the wing roll
 * straight from ageInTicks.
 */
package me.peldatro.storymod.client.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.model.ListModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

/**
 * The game's chicken shape under the mod's own layer.
 */
public class EversourceModel<T extends Entity> extends ListModel<T> {
	private final ModelPart head;
	private final ModelPart beak;
	private final ModelPart redThing;
	private final ModelPart body;
	private final ModelPart rightLeg;
	private final ModelPart leftLeg;
	private final ModelPart rightWing;
	private final ModelPart leftWing;

	/**
	 * Each name looked up here must be one added in createLayerDefinition.
	 */
	public EversourceModel(ModelPart root) {
		this.head = root.m_171324_("head");
		this.beak = root.m_171324_("beak");
		this.redThing = root.m_171324_("red_thing");
		this.body = root.m_171324_("body");
		this.rightLeg = root.m_171324_("right_leg");
		this.leftLeg = root.m_171324_("left_leg");
		this.rightWing = root.m_171324_("right_wing");
		this.leftWing = root.m_171324_("left_wing");
	}

	public static LayerDefinition createLayerDefinition() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// Head, beak and wattle share the pivot (0, 15, -4), so the same rotation turns them as
		// one piece; only their boxes differ.
		partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-2.0F, -6.0F, -2.0F, 4.0F, 6.0F, 3.0F), PartPose.m_171419_(0.0F, 15.0F, -4.0F));
		partdefinition.m_171599_("beak", CubeListBuilder.m_171558_().m_171514_(14, 0).m_171481_(-2.0F, -4.0F, -4.0F, 4.0F, 2.0F, 2.0F), PartPose.m_171419_(0.0F, 15.0F, -4.0F));
		partdefinition.m_171599_("red_thing", CubeListBuilder.m_171558_().m_171514_(14, 4).m_171481_(-1.0F, -2.0F, -3.0F, 2.0F, 2.0F, 2.0F), PartPose.m_171419_(0.0F, 15.0F, -4.0F));
		// The box is 6 by 8 by 6, and the pi/2 turn about x lays its 8-long side along z, front to
		// back.
		partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 9).m_171481_(-3.0F, -4.0F, -3.0F, 6.0F, 8.0F, 6.0F), PartPose.m_171423_(0.0F, 16.0F, 0.0F, (float) Math.PI / 2F, 0.0F, 0.0F));
		// Both legs use the same texture region and box; only the pivot x differs, -2 here and 1
		// for the left.
		partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(26, 0).m_171481_(-1.0F, 0.0F, -3.0F, 3.0F, 5.0F, 3.0F), PartPose.m_171419_(-2.0F, 19.0F, 1.0F));
		partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(26, 0).m_171481_(-1.0F, 0.0F, -3.0F, 3.0F, 5.0F, 3.0F), PartPose.m_171419_(1.0F, 19.0F, 1.0F));
		// The body spans x -3 to 3, and each wing box starts on the pivot's outer side: the right
		// one covers -4 to -3 and the left one covers 3 to 4, so both lie against the body.
		partdefinition.m_171599_("right_wing", CubeListBuilder.m_171558_().m_171514_(24, 13).m_171481_(0.0F, 0.0F, -3.0F, 1.0F, 4.0F, 6.0F), PartPose.m_171419_(-4.0F, 13.0F, 0.0F));
		partdefinition.m_171599_("left_wing", CubeListBuilder.m_171558_().m_171514_(24, 13).m_171481_(-1.0F, 0.0F, -3.0F, 1.0F, 4.0F, 6.0F), PartPose.m_171419_(4.0F, 13.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 32);
	}

	@Override
	public Iterable<ModelPart> m_6195_() {
		// Only the parts listed here are drawn, so a new part has to be added to this list too.
		return ImmutableList.of(head, beak, redThing, body, rightLeg, leftLeg, rightWing, leftWing);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Angles arrive in degrees and are turned into radians: a 30 degree pitch becomes about
		// 0.52.
		head.f_104203_ = headPitch * ((float) Math.PI / 180F);
		head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
		// Beak and wattle turn with the head.
		beak.f_104203_ = redThing.f_104203_ = head.f_104203_;
		beak.f_104204_ = redThing.f_104204_ = head.f_104204_;
		// cos(limbSwing × 0.6662) × 1.4 × limbSwingAmount. At amount 0 the legs hang straight; at
		// amount 1 a leg swings up to 1.4 radians, about 80 degrees.
		rightLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		// Adding pi negates the cosine, so the left leg always sits opposite the right.
		leftLeg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		// The renderer's bob value is the flap angle here, so the wings beat as it changes.
		rightWing.f_104205_ = ageInTicks;
		// Opposite signs mirror the two wings about the body's centre line.
		leftWing.f_104205_ = -ageInTicks;
	}
}
