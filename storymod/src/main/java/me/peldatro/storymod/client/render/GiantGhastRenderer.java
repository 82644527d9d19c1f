/*
 * Draws the Giant Ghast with GiantGhastModel, a 1.5 shadow radius and a scale taken from its
 * width. While isAttacking() is true it uses the shooting texture and full light; otherwise it
 * uses the normal texture and the light it was given.
 */
package me.peldatro.storymod.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import me.peldatro.storymod.StoryMod;
import me.peldatro.storymod.client.init.StoryModRenderers;
import me.peldatro.storymod.client.model.GiantGhastModel;
import me.peldatro.storymod.entity.GiantGhast;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GiantGhastRenderer extends MobRenderer<GiantGhast, GiantGhastModel<GiantGhast>> {

	private static final ResourceLocation TEXTURE = StoryMod.id("textures/entity/giant_ghast/giant_ghast.png");
	private static final ResourceLocation SHOOTING_TEXTURE = StoryMod.id("textures/entity/giant_ghast/giant_ghast_shooting.png");

	public GiantGhastRenderer(EntityRendererProvider.Context context) {
		super(context, new GiantGhastModel<>(context.m_174023_(StoryModRenderers.GIANT_GHAST)), 1.5F);
	}

	/**
	 * Only the light value changes; every other argument passes to the base draw as it came.
	 */
	@Override
	public void m_7392_(GiantGhast entity, float entityYaw, float partialTicks, PoseStack stack, MultiBufferSource buffer, int packedLight) {
		// Full light (15 block, 15 sky) while it attacks, so the shooting face stands out.
		super.m_7392_(entity, entityYaw, partialTicks, stack, buffer, entity.isAttacking() ? 15728880 : packedLight);
	}

	@Override
	protected void m_7546_(GiantGhast entity, PoseStack stack, float partialTicks) {
		// The game draws its 4-wide ghast 4.5 times model size; same ratio for this width.
		float f = 4.5F * entity.m_20205_() / 4.0F;
		// f = 4.5 × width / 4: a width of 4 gives 4.5 and a width of 8 gives 9, applied on all
		// three axes so the proportions stay the same.
		stack.m_85841_(f, f, f);
	}

	@Override
	public ResourceLocation m_5478_(GiantGhast entity) {
		// The texture and the light above read the same flag, so they always switch together.
		return entity.isAttacking() ? SHOOTING_TEXTURE : TEXTURE;
	}
}
