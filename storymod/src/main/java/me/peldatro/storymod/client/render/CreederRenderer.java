/*
 * Draws the Creeder with CreederModel baked from the CREEDER layer and one fixed texture, and
 * scales it as the fuse value grows.
 */
package me.peldatro.storymod.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import me.peldatro.storymod.StoryMod;
import me.peldatro.storymod.client.init.StoryModRenderers;
import me.peldatro.storymod.client.model.CreederModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.monster.Creeper;

public class CreederRenderer extends MobRenderer<Creeper, CreederModel<Creeper>> {

	private static final ResourceLocation TEXTURE = StoryMod.id("textures/entity/creeder/creeder.png");

	public CreederRenderer(EntityRendererProvider.Context context) {
		super(context, new CreederModel<>(context.m_174023_(StoryModRenderers.CREEDER)), 0.5F);
	}

	@Override
	protected void m_7546_(Creeper entity, PoseStack stack, float partialTicks) {
		// Swells like a creeper as the fuse burns, with a fast wobble.
		float f = entity.m_32321_(partialTicks);
		// The wobble is taken from the value before the clamp below: at f 0.5 it is 1 + sin(50) ×
		// 0.005.
		float wobble = 1.0F + Mth.m_14031_(f * 100.0F) * f * 0.01F;
		f = Math.max(0.0F, Math.min(1.0F, f));
		// The fourth power keeps the swell small until late. At f 0.5 it is 0.0625, which widens
		// the body by 2.5 percent; at f 1 the body widens by 40 percent and grows 10 percent
		// taller.
		f = f * f * f * f;
		float width = (1.0F + f * 0.4F) * wobble;
		// Width is multiplied by the wobble and height divided by it, so the body flattens as it
		// widens.
		stack.m_85841_(width, (1.0F + f * 0.1F) / wobble, width);
	}

	@Override
	public ResourceLocation m_5478_(Creeper entity) {
		return TEXTURE;
	}
}
