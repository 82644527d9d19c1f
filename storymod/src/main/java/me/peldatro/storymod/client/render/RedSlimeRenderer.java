/*
 * Keeps everything the base slime renderer does and overrides only the texture lookup, which
 * ignores the slime it is given.
 */
package me.peldatro.storymod.client.render;

import me.peldatro.storymod.StoryMod;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.SlimeRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Slime;

/**
 * Drawn as the game draws a slime, with the red texture.
 */
public class RedSlimeRenderer extends SlimeRenderer {

	private static final ResourceLocation TEXTURE = StoryMod.id("textures/entity/red_slime/red_slime.png");

	public RedSlimeRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	/**
	 * Size and state are ignored, so small and large red slimes share the one texture.
	 */
	@Override
	public ResourceLocation m_5478_(Slime entity) {
		return TEXTURE;
	}
}
