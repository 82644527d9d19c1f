/*
 * Draws the quartz golem with QuartzGolemModel, a base texture and a 0.7 shadow, then adds two
 * layers: QuartzGolemCrackinessLayer and an EyesLayer that draws from the separate glow texture.
 */
package me.peldatro.storymod.client.render;

import me.peldatro.storymod.StoryMod;
import me.peldatro.storymod.client.init.StoryModRenderers;
import me.peldatro.storymod.client.layer.QuartzGolemCrackinessLayer;
import me.peldatro.storymod.client.model.QuartzGolemModel;
import me.peldatro.storymod.entity.QuartzGolem;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class QuartzGolemRenderer extends MobRenderer<QuartzGolem, QuartzGolemModel> {

	private static final ResourceLocation TEXTURE = StoryMod.id("textures/entity/quartz_golem/quartz_golem.png");
	private static final ResourceLocation EMISSIVE = StoryMod.id("textures/entity/quartz_golem/quartz_golem_glow.png");

	public QuartzGolemRenderer(EntityRendererProvider.Context context) {
		super(context, new QuartzGolemModel(context.m_174023_(StoryModRenderers.QUARTZ_GOLEM)), 0.7f);
		// Layers run after the base model in the order added, so the crackiness layer is drawn
		// before the glow.
		m_115326_(new QuartzGolemCrackinessLayer(this));
		// The anonymous EyesLayer overrides m_5708_ to return RenderType.m_110488_ of EMISSIVE, so
		// this pass draws quartz_golem_glow.png rather than TEXTURE.
		m_115326_(new EyesLayer<>(this) {
			@Override
			public RenderType m_5708_() {
				return RenderType.m_110488_(EMISSIVE);
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(QuartzGolem golem) {
		return TEXTURE;
	}
}
