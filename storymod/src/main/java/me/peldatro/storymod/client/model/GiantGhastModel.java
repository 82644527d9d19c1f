/*
 * Builds the Giant Ghast's model and sways its tentacles. The layer adds a body and parts named
 * tentacle0 to tentacle8, and the constructor fetches those nine by the same names into an array.
 * Each animation call sets the x rotation of every tentacle from the age. The kept root is handed
 * to the base class as the top of the part tree.
 */
package me.peldatro.storymod.client.model;

import java.util.Random;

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
 * The game's ghast shape: a cube body with nine tentacles in a 3 by 3 grid below it.
 */
public class GiantGhastModel<T extends Entity> extends HierarchicalModel<T> {
	private final ModelPart root;
	private final ModelPart[] tentacles = new ModelPart[9];

	public GiantGhastModel(ModelPart root) {
		this.root = root;
		for (int i = 0; i < tentacles.length; i++) {
			tentacles[i] = root.m_171324_("tentacle" + i);
		}
	}

	public static LayerDefinition createLayerDefinition() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-8.0F, -8.0F, -8.0F, 16.0F, 16.0F, 16.0F), PartPose.m_171419_(0.0F, 17.6F, 0.0F));
		// A fixed seed keeps the tentacle lengths (8 to 14) the same on every bake.
		Random random = new Random(1660L);
		for (int i = 0; i < 9; i++) {
			// Worked for i = 4: i % 3 is 1, and i / 3 % 2 × 0.5 is 0.5, so 1 - 0.5 + 0.25 = 0.75.
			// The halving and doubling cancel, minus 1 gives -0.25, and times 5 gives x -1.25. The
			// middle row is shifted half a column from the other two.
			float x = ((i % 3 - i / 3 % 2 * 0.5F + 0.25F) / 2.0F * 2.0F - 1.0F) * 5.0F;
			// i / 3 is integer division and the halving and doubling cancel, so rows 0, 1 and 2
			// sit at z -5, 0 and 5.
			float z = (i / 3 / 2.0F * 2.0F - 1.0F) * 5.0F;
			// The draws happen in tentacle order, so changing the count or adding a draw before
			// this loop shifts every later length.
			int length = random.nextInt(7) + 8;
			partdefinition.m_171599_("tentacle" + i, CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-1.0F, 0.0F, -1.0F, 2.0F, length, 2.0F), PartPose.m_171419_(x, 24.6F, z));
		}
		return LayerDefinition.m_171565_(meshdefinition, 64, 32);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Each tentacle sways on its own phase.
		for (int i = 0; i < tentacles.length; i++) {
			// The sine stays in -1..1, so each angle stays between 0.2 and 0.6 radians; adding i
			// offsets the phase by one radian per tentacle.
			tentacles[i].f_104203_ = 0.2F * Mth.m_14031_(ageInTicks * 0.3F + i) + 0.4F;
		}
	}

	@Override
	public ModelPart m_142109_() {
		return root;
	}
}
