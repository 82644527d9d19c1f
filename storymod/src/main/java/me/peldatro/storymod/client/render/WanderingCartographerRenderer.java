/*
 * Draws the wandering cartographer with its own model typed as a VillagerModel, a fixed texture
 * and a 0.5 shadow. It adds a custom head layer and a crossed-arms item layer, and m_7546_ passes
 * 0.9375 on all three axes to m_85841_ before the model is drawn.
 */
package me.peldatro.storymod.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import me.peldatro.storymod.StoryMod;
import me.peldatro.storymod.client.init.StoryModRenderers;
import me.peldatro.storymod.client.model.WanderingCartographerModel;
import me.peldatro.storymod.entity.WanderingCartographer;

import net.minecraft.client.model.VillagerModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.CrossedArmsItemLayer;
import net.minecraft.client.renderer.entity.layers.CustomHeadLayer;
import net.minecraft.resources.ResourceLocation;

public class WanderingCartographerRenderer extends MobRenderer<WanderingCartographer, VillagerModel<WanderingCartographer>> {

	private static final ResourceLocation TEXTURE = StoryMod.id("textures/entity/wandering_cartographer/wandering_cartographer.png");

	public WanderingCartographerRenderer(EntityRendererProvider.Context context) {
		// The renderer's model type is VillagerModel, which WanderingCartographerModel extends, so
		// the villager-oriented layers below accept this renderer.
		super(context, new WanderingCartographerModel(context.m_174023_(StoryModRenderers.WANDERING_CARTOGRAPHER)), 0.5f);
		// Both layers get the item renderer from context.m_234598_(); CustomHeadLayer also takes
		// the model set from context.m_174027_().
		m_115326_(new CustomHeadLayer<>(this, context.m_174027_(), context.m_234598_()));
		m_115326_(new CrossedArmsItemLayer<>(this, context.m_234598_()));
	}

	@Override
	public ResourceLocation m_5478_(WanderingCartographer entity) {
		return TEXTURE;
	}

	@Override
	protected void m_7546_(WanderingCartographer entity, PoseStack stack, float partialTicks) {
		// 0.9375 is 15/16, so a part 16 units tall ends up 15 units; using the same factor on
		// every axis keeps proportions.
		float scale = 0.9375f;
		stack.m_85841_(scale, scale, scale);
	}
}
