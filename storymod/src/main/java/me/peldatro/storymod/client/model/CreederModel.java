/*
 * Builds a head, a torso and six legs for an entity, and poses them on each call of the animation
 * method. createLayerDefinition declares every part under one part named "main", and the
 * constructor looks those same names up again. The render method draws only main. The animation
 * method first sets the head and every leg to fixed angles, then adds walk offsets scaled by
 * limbSwingAmount.
 */
package me.peldatro.storymod.client.model;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.ListModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class CreederModel<T extends Entity> extends ListModel<T> {
	private final ModelPart main;
	private final ModelPart leg2;
	private final ModelPart leg4;
	private final ModelPart leg6;
	private final ModelPart leg5;
	private final ModelPart head;
	private final ModelPart leg3;
	private final ModelPart leg1;
	private final ModelPart body;

	/**
	 * Each string must match a name declared in createLayerDefinition. The eight limbs, head and
	 * body are looked up from main, not from root, because that is where they were declared.
	 */
	public CreederModel(ModelPart root) {
		this.main = root.m_171324_("main");
		this.leg2 = main.m_171324_("leg2");
		this.leg4 = main.m_171324_("leg4");
		this.leg6 = main.m_171324_("leg6");
		this.leg5 = main.m_171324_("leg5");
		this.head = main.m_171324_("head");
		this.leg3 = main.m_171324_("leg3");
		this.leg1 = main.m_171324_("leg1");
		this.body = main.m_171324_("body");
	}

	public static LayerDefinition createLayerDefinition() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition main = partdefinition.m_171599_("main",
				CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 10.3F, 0.0F));

		// Legs 2, 4 and 6 sit at x 4 with their 22-long extent starting at 0. Legs 1, 3 and 5 sit
		// at x -4, start at -22 and flip the sign of the last two pose values, so the two sides
		// mirror each other.
		main.m_171599_("leg2",
				CubeListBuilder.m_171558_()
					.m_171514_(16, 34)
					.m_171481_(0.0F, -1.0F, -1.0F, 22.0F, 2.0F, 2.0F),
				PartPose.m_171423_(4.0F, 1.0F, 1.0F, 0.0F, -0.4363F, 0.3054F));

		main.m_171599_("leg4",
				CubeListBuilder.m_171558_()
					.m_171514_(16, 34)
					.m_171481_(0.0F, -1.0F, -1.0F, 22.0F, 2.0F, 2.0F),
				PartPose.m_171423_(4.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.3054F));

		main.m_171599_("leg6",
				CubeListBuilder.m_171558_()
					.m_171514_(16, 34)
					.m_171481_(0.0F, -1.0F, -1.0F, 22.0F, 2.0F, 2.0F),
				PartPose.m_171423_(4.0F, 1.0F, -1.0F, 0.0F, 0.4363F, 0.3054F));

		main.m_171599_("head",
				CubeListBuilder.m_171558_()
					.m_171514_(0, 0)
					.m_171481_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F),
				PartPose.m_171419_(0.0F, -10.0F, 0.0F));

		main.m_171599_("leg5",
				CubeListBuilder.m_171558_()
					.m_171514_(16, 34)
					.m_171481_(-22.0F, -1.0F, -1.0F, 22.0F, 2.0F, 2.0F),
				PartPose.m_171423_(-4.0F, 1.0F, -1.0F, 0.0F, -0.4363F, -0.3054F));

		main.m_171599_("leg3",
				CubeListBuilder.m_171558_()
					.m_171514_(16, 34)
					.m_171481_(-22.0F, -1.0F, -1.0F, 22.0F, 2.0F, 2.0F),
				PartPose.m_171423_(-4.0F, 1.0F, 0.0F, 0.0F, 0.0F, -0.3054F));

		main.m_171599_("leg1",
				CubeListBuilder.m_171558_()
					.m_171514_(16, 34)
					.m_171481_(-22.0F, -1.0F, -1.0F, 22.0F, 2.0F, 2.0F),
				PartPose.m_171423_(-4.0F, 1.0F, 1.0F, 0.0F, 0.4363F, -0.3054F));

		main.m_171599_("body",
				CubeListBuilder.m_171558_()
					.m_171514_(16, 16)
					.m_171481_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F),
				PartPose.m_171419_(0.0F, -10.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_7695_(PoseStack matrixStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing main is enough to cover the other parts, since all eight were declared beneath
		// it.
		main.m_104301_(matrixStack, buffer, packedLight, packedOverlay);
	}

	@Override
	public Iterable<ModelPart> m_6195_() {
		return ImmutableList.of(
				head,
				body,
				leg1, leg2,
				leg3, leg4,
				leg5, leg6
		);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		final float PI = (float) Math.PI;

		// Multiplying by PI / 180 turns the degree inputs into radians.
		head.f_104204_ = netHeadYaw * (PI / 180F);
		head.f_104203_ = headPitch * (PI / 180F);

		// These base values are assigned with = before the += steps below, so each call starts
		// from the same pose. Without this reset the walk offsets would pile up from one call to
		// the next.
		leg1.f_104205_ = -PI / 4F;
		leg2.f_104205_ = PI / 4F;

		leg3.f_104205_ = -0.58119464F;
		leg4.f_104205_ = 0.58119464F;
		leg5.f_104205_ = -0.58119464F;
		leg6.f_104205_ = 0.58119464F;

		leg1.f_104204_ = PI / 4F;
		leg2.f_104204_ = -PI / 4F;

		leg3.f_104204_ = PI / 8F;
		leg4.f_104204_ = -PI / 8F;
		leg5.f_104204_ = -PI / 8F;
		leg6.f_104204_ = PI / 8F;

		// animação em diagonal
		float swing1 = -(Mth.m_14089_(limbSwing * 0.6662F * 2.0F + 0.0F) * 0.4F) * limbSwingAmount;
		float swing2 = -(Mth.m_14089_(limbSwing * 0.6662F * 2.0F + PI) * 0.4F) * limbSwingAmount;
		float swing3 = -(Mth.m_14089_(limbSwing * 0.6662F * 2.0F + PI / 2F) * 0.4F) * limbSwingAmount;

		// Lift advances at half the swing's rate on limbSwing, since the factor 2 is missing here.
		// The absolute value is taken before scaling by limbSwingAmount.
		float lift1 = Math.abs(Mth.m_14031_(limbSwing * 0.6662F + 0.0F) * 0.4F) * limbSwingAmount;
		float lift2 = Math.abs(Mth.m_14031_(limbSwing * 0.6662F + PI) * 0.4F) * limbSwingAmount;
		float lift3 = Math.abs(Mth.m_14031_(limbSwing * 0.6662F + PI / 2F) * 0.4F) * limbSwingAmount;

		leg1.f_104204_ += swing1;
		leg2.f_104204_ += -swing1;

		leg3.f_104204_ += swing2;
		leg4.f_104204_ += -swing2;
		leg5.f_104204_ += swing3;
		leg6.f_104204_ += -swing3;

		// The lift is added on one side and subtracted on the other. For example, with lift1 = 0.2
		// on the leg1/leg2 pair, leg1 goes from -PI / 4 to -PI / 4 + 0.2 and leg2 from PI / 4 to
		// PI / 4 - 0.2.
		leg1.f_104205_ += lift1;
		leg2.f_104205_ += -lift1;

		leg3.f_104205_ += lift2;
		leg4.f_104205_ += -lift2;
		leg5.f_104205_ += lift3;
		leg6.f_104205_ += -lift3;
	}
}
