/*
 * Draws the Prison Zombie as a humanoid baked from the PRISON_ZOMBIE layer with one fixed texture.
 * An armor layer built from two more baked humanoid models is added in the constructor, so worn
 * armor is drawn over the body.
 */
package me.peldatro.storymod.client.render;

import me.peldatro.storymod.StoryMod;
import me.peldatro.storymod.client.init.StoryModRenderers;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Zombie;

public class PrisonZombieRenderer extends MobRenderer<Zombie, HumanoidModel<Zombie>> {

	private static final ResourceLocation TEXTURE = StoryMod.id("textures/entity/prison_zombie/prison_zombie.png");

	public PrisonZombieRenderer(EntityRendererProvider.Context context) {
		// 0.5 is the shadow radius; the layer added next is given this renderer, so it has to come
		// after super has set the model.
		super(context, new HumanoidModel<>(context.m_174023_(StoryModRenderers.PRISON_ZOMBIE)), 0.5F);
		// Worn armor is drawn on the inner layer for leggings and the outer layer for the rest.
		m_115326_(new HumanoidArmorLayer<>(this, new HumanoidModel<>(context.m_174023_(StoryModRenderers.PRISON_ZOMBIE_INNER_ARMOR)), new HumanoidModel<>(context.m_174023_(StoryModRenderers.PRISON_ZOMBIE_OUTER_ARMOR))));
	}

	/**
	 * Every Prison Zombie gets this texture; the armor layer draws the armor textures on its own.
	 */
	@Override
	public ResourceLocation m_5478_(Zombie entity) {
		return TEXTURE;
	}
}
