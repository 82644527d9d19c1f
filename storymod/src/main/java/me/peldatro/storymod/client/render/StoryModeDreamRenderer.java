/*
 * Draws the dream entity as one textured quad, 2.5 wide and 2.5 tall, rising from the entity's
 * origin and turned each frame to follow the camera's yaw. m_7392_ pushes the pose, rotates, emits
 * four vertices, pops, then calls the parent. Every vertex gets full white colour and the fixed
 * value 240, so packedLight only reaches super and never the quad.
 */
package me.peldatro.storymod.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import me.peldatro.storymod.StoryMod;
import me.peldatro.storymod.entity.StoryModeDream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class StoryModeDreamRenderer extends EntityRenderer<StoryModeDream> {

	private static final ResourceLocation TEXTURE = StoryMod.id("textures/misc/dream.png");

	public StoryModeDreamRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public void m_7392_(StoryModeDream dream, float entityYaw, float partialTicks, PoseStack stack, MultiBufferSource buffer, int packedLight) {
		Minecraft mc = Minecraft.m_91087_();
		// The buffer is requested with a render type built from m_5478_, so the quad samples
		// TEXTURE.
		VertexConsumer consumer = buffer.m_6299_(RenderType.m_110452_(m_5478_(dream)));
		// The push and the m_85849_ below keep the camera rotation local to this quad; without the
		// pop, super.m_7392_ and later draws would inherit it.
		stack.m_85836_();
		// billboard towards the camera
		stack.m_252781_(Axis.f_252436_.m_252977_(-mc.f_91063_.m_109153_().m_90590_()));
		// The pose is read after the rotation, so the matrices handed to each vertex include the
		// camera turn.
		PoseStack.Pose pose = stack.m_85850_();
		// Corners run (1.25,0) u1 v1, (-1.25,0) u0 v1, (-1.25,2.5) u0 v0, (1.25,2.5) u1 v0, so
		// texture v 0 lands on the top edge at y 2.5; all four share the normal 0,1,0.
		consumer.m_252986_(pose.m_252922_(), 1.25F, 0.0F, 0.0F).m_6122_(255, 255, 255, 255).m_7421_(1.0F, 1.0F).m_86008_(OverlayTexture.f_118083_).m_85969_(240).m_252939_(pose.m_252943_(),0.0F,1.0F,0.0F).m_5752_();
		consumer.m_252986_(pose.m_252922_(), -1.25F, 0.0F, 0.0F).m_6122_(255, 255, 255, 255).m_7421_(0.0F, 1.0F).m_86008_(OverlayTexture.f_118083_).m_85969_(240).m_252939_(pose.m_252943_(),0.0F,1.0F,0.0F).m_5752_();
		consumer.m_252986_(pose.m_252922_(), -1.25F, 2.5F, 0.0F).m_6122_(255, 255, 255, 255).m_7421_(0.0F, 0.0F).m_86008_(OverlayTexture.f_118083_).m_85969_(240).m_252939_(pose.m_252943_(),0.0F,1.0F,0.0F).m_5752_();
		consumer.m_252986_(pose.m_252922_(), 1.25F, 2.5F, 0.0F).m_6122_(255, 255, 255, 255).m_7421_(1.0F, 0.0F).m_86008_(OverlayTexture.f_118083_).m_85969_(240).m_252939_(pose.m_252943_(),0.0F,1.0F,0.0F).m_5752_();
		stack.m_85849_();
		// Called after the pop, so whatever the parent draws is outside the quad's rotation.
		super.m_7392_(dream, entityYaw, partialTicks, stack, buffer, packedLight);
	}

	@Override
	public ResourceLocation m_5478_(StoryModeDream entity) {
		return TEXTURE;
	}
}
