// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.renderer.entity;
public abstract class EntityRenderer<T extends net.minecraft.world.entity.Entity> {
    protected final EntityRenderDispatcher f_114476_;
    protected float f_114477_;
    protected EntityRenderer(EntityRendererProvider.Context c) { f_114476_ = c.m_174022_(); }
    public void m_7392_(T e, float yaw, float partial, com.mojang.blaze3d.vertex.PoseStack ps, net.minecraft.client.renderer.MultiBufferSource buffers, int light) {}
    public abstract net.minecraft.resources.ResourceLocation m_5478_(T e);
}
