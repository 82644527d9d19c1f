/*
 * Draws the Eversource with EversourceModel, a fixed texture and a 0.3 shadow, and overrides
 * m_6930_ to return a value built from the entity's flap fields, blended between ticks.
 */
package me.peldatro.storymod.client.render;

import me.peldatro.storymod.client.init.StoryModRenderers;
import me.peldatro.storymod.client.model.EversourceModel;
import me.peldatro.storymod.entity.Eversource;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class EversourceRenderer extends MobRenderer<Eversource, EversourceModel<Eversource>> {

	private static final ResourceLocation EVERSOURCE_TEXTURE = new ResourceLocation("storymod","textures/entity/eversource/eversource.png");

	public EversourceRenderer(EntityRendererProvider.Context context) {
		super(context, new EversourceModel<>(context.m_174023_(StoryModRenderers.EVERSOURCE)), 0.3F);
	}

	@Override
	public ResourceLocation m_5478_(Eversource entity) {
		return EVERSOURCE_TEXTURE;
	}

	@Override
	protected float m_6930_(Eversource entity, float partialTicks) {
		// Each pair is blended by partialTicks, older field first, so the value moves smoothly
		// between tick updates.
		float flap = Mth.m_14179_(partialTicks, entity.f_28229_, entity.f_28226_);
		float flapSpeed = Mth.m_14179_(partialTicks, entity.f_28228_, entity.f_28227_);
		// Because 1 is added before multiplying, a flapSpeed of 0 always yields 0; with
		// m_14031_(flap) at 0 the result equals flapSpeed, e.g. 0.5.
		return (Mth.m_14031_(flap) + 1.0F) * flapSpeed;
	}
}
