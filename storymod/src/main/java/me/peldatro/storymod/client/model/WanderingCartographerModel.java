/*
 * Reuses the stock villager mesh, adds a "headwear" part with a "rotation" child of four boxes
 * under the existing head, and sets f_104207_ to false on the head's "hat" child once the model is
 * baked.
 */
package me.peldatro.storymod.client.model;

import me.peldatro.storymod.entity.WanderingCartographer;

import net.minecraft.client.model.VillagerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

public class WanderingCartographerModel extends VillagerModel<WanderingCartographer> {

	public WanderingCartographerModel(ModelPart root) {
		super(root);
		// Runs after super(root), and relies on the layer still having the "hat" child from
		// VillagerModel.m_171052_, which createLayerDefinition keeps.
		root.m_171324_("head").m_171324_("hat").f_104207_ = false;
	}

	public static LayerDefinition createLayerDefinition() {
		MeshDefinition mesh = VillagerModel.m_171052_();
		PartDefinition root = mesh.m_171576_();
		// m_171597_ fetches the "head" already in the villager mesh instead of adding one, so the
		// new parts follow that head.
		PartDefinition head = root.m_171597_("head");

		PartDefinition hat_head = head.m_171599_("headwear", CubeListBuilder.m_171558_(), PartPose.m_171419_(-3.0F, -3.0F, 3.0F));
		// The child turns by -1.5708 in the fourth m_171423_ value; its boxes are three 1-deep
		// plates (10 by 10, 8 by 8 with 0.5 deformation, 10 by 10) and one 9 by 3 sheet of zero
		// height.
		hat_head.m_171599_("rotation", CubeListBuilder.m_171558_()
				.m_171514_(31, 46).m_171488_(-2.0F, -2.0F, -6.0F, 10.0F, 10.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(32, 11).m_171488_(-1.0F, -1.0F, -7.0F, 8.0F, 8.0F, 1.0F, new CubeDeformation(0.5F))
				.m_171514_(42, 46).m_171488_(-2.0F, -2.0F, -8.0F, 10.0F, 10.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(39, 6).m_171488_(-2.0F, 3.0F, -11.0F, 9.0F, 0.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, -1.5708F, 0.0F, 0.0F));
		return LayerDefinition.m_171565_(mesh, 64, 64);
	}
}
