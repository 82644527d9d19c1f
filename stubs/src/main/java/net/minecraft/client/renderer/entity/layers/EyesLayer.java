// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.renderer.entity.layers;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.Entity;
public abstract class EyesLayer<T extends Entity, M extends net.minecraft.client.model.EntityModel<T>> extends RenderLayer<T, M> {
    public EyesLayer(net.minecraft.client.renderer.entity.RenderLayerParent<T, M> parent) { super(parent); }
    public void m_6494_(com.mojang.blaze3d.vertex.PoseStack ps, MultiBufferSource buffers, int light, T e, float ls, float la, float partial, float age, float yaw, float pitch) {
        m_117386_().m_7695_(ps, buffers.m_6299_(m_5708_()), 15728640, 655360, 1, 1, 1, 1);
    }
    public abstract RenderType m_5708_();
}
