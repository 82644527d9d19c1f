/*
 * Draws the Icy Spider with IcySpiderModel from the ICY_SPIDER layer and one fixed texture, and
 * sets how far the body turns over on death.
 */
package me.peldatro.storymod.client.render;

import me.peldatro.storymod.StoryMod;
import me.peldatro.storymod.client.init.StoryModRenderers;
import me.peldatro.storymod.client.model.IcySpiderModel;
import me.peldatro.storymod.entity.IcySpider;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class IcySpiderRenderer extends MobRenderer<IcySpider, IcySpiderModel<IcySpider>> {

	private static final ResourceLocation TEXTURE = StoryMod.id("textures/entity/icy_spider/icy_spider.png");

	public IcySpiderRenderer(EntityRendererProvider.Context context) {
		// 0.8 is the shadow radius, as for the game's spider.
		super(context, new IcySpiderModel<>(context.m_174023_(StoryModRenderers.ICY_SPIDER)), 0.8F);
	}

	/**
	 * The value is in degrees and ignores the entity, so every Icy Spider turns by the same
	 * amount.
	 */
	@Override
	protected float m_6441_(IcySpider entity) {
		// A dead spider rolls onto its back.
		return 180.0F;
	}

	/**
	 * The same texture for every Icy Spider, whatever its state.
	 */
	@Override
	public ResourceLocation m_5478_(IcySpider entity) {
		return TEXTURE;
	}
}
