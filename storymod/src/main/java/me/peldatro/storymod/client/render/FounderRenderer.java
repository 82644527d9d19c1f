/*
 * Draws the Founder with FounderModel, a fixed texture and a 0.5 shadow, and adds an
 * ItemInHandLayer wrapped in RenderIf together with the predicate Mob::m_5912_, so the condition
 * is checked per entity as it renders.
 */
package me.peldatro.storymod.client.render;

import me.peldatro.storymod.StoryMod;
import me.peldatro.storymod.client.init.StoryModRenderers;
import me.peldatro.storymod.client.layer.RenderIf;
import me.peldatro.storymod.client.model.FounderModel;
import me.peldatro.storymod.entity.Founder;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public class FounderRenderer extends MobRenderer<Founder, FounderModel> {

	private final static ResourceLocation TEXTURE = StoryMod.id("textures/entity/founder/founder.png");

	public FounderRenderer(EntityRendererProvider.Context context) {
		super(context, new FounderModel(context.m_174023_(StoryModRenderers.FOUNDER)), 0.5f);
		// The wrapper takes this renderer, the method reference as its test, and the inner layer
		// built with the item renderer from context.m_234598_().
		m_115326_(new RenderIf<>(this, Mob::m_5912_, new ItemInHandLayer<>(this, context.m_234598_())));
	}

	@Override
	public ResourceLocation m_5478_(Founder founder) {
		return TEXTURE;
	}
}
