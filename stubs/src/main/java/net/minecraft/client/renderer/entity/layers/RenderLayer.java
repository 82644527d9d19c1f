// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.renderer.entity.layers;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
public abstract class RenderLayer<T extends Entity, M extends EntityModel<T>> {
    private final RenderLayerParent<T, M> f_117344_;
    public RenderLayer(RenderLayerParent<T, M> parent) { f_117344_ = parent; }
    protected static <T extends LivingEntity> void m_117376_(EntityModel<T> m, ResourceLocation tex, PoseStack ps, MultiBufferSource buffers, int light, T e, float r, float g, float b) {
        m.m_7695_(ps, buffers.m_6299_(RenderType.m_110458_(tex)), light, LivingEntityRenderer.m_115338_(e, 0), r, g, b, 1);
    }
    public M m_117386_() { return f_117344_.m_7200_(); }
    public abstract void m_6494_(PoseStack ps, MultiBufferSource buffers, int light, T e, float ls, float la, float partial, float age, float yaw, float pitch);
}
