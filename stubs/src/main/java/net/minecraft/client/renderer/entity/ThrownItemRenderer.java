// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;
public class ThrownItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {
    private final net.minecraft.client.renderer.ItemInHandRenderer itemRenderer;
    public ThrownItemRenderer(EntityRendererProvider.Context c) { super(c); itemRenderer = c.m_234598_(); }
    public void m_7392_(T e, float yaw, float partial, PoseStack ps, net.minecraft.client.renderer.MultiBufferSource buffers, int light) {
        // Here the item is drawn at once, unscaled and not turned toward the camera, which the
        // game's renderer does.
        itemRenderer.renderStatic(e.m_7846_(), ps, buffers, light);
    }
    public net.minecraft.resources.ResourceLocation m_5478_(T e) { return new net.minecraft.resources.ResourceLocation("textures/atlas/blocks.png"); }
}
