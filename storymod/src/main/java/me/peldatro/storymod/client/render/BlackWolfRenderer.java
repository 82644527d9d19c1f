/*
 * Draws wolves with the game's wolf renderer, and hands back the black wolf texture for some of
 * them while the client option blackWolfVariants is on.
 */
package me.peldatro.storymod.client.render;

import me.peldatro.storymod.StoryMod;
import me.peldatro.storymod.config.StoryModConfig;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.WolfRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Wolf;

public class BlackWolfRenderer extends WolfRenderer {

	private final static ResourceLocation TEXTURE = StoryMod.id("textures/entity/wolf/black_wolf.png");

	public BlackWolfRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	/**
	 * floorMod keeps the remainder in 0..9 even for a negative hash, where % would give -9..0;
	 * with the option off, every wolf keeps the base texture.
	 */
	@Override
	public ResourceLocation m_5478_(Wolf wolf) {
		// One wolf in ten, picked from its UUID so each wolf keeps its look.
		return StoryModConfig.CLIENT.blackWolfVariants.get() && Math.floorMod(wolf.m_20148_().hashCode(), 10) == 0 ? TEXTURE : super.m_5478_(wolf);
	}
}
