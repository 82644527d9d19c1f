// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.renderer.entity.layers;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.*;
public class CrossedArmsItemLayer<T extends LivingEntity, M extends net.minecraft.client.model.EntityModel<T>> extends RenderLayer<T, M> {
    private final ItemInHandRenderer itemInHandRenderer;
    public CrossedArmsItemLayer(net.minecraft.client.renderer.entity.RenderLayerParent<T, M> parent, ItemInHandRenderer r) { super(parent); itemInHandRenderer = r; }
    public void m_6494_(PoseStack ps, MultiBufferSource buffers, int light, T e, float ls, float la, float partial, float age, float yaw, float pitch) {
        ps.m_85836_();
        ps.m_252880_(0, 0.4F, -0.4F);
        ps.m_252781_(com.mojang.math.Axis.f_252529_.m_252977_(180));
        itemInHandRenderer.m_269530_(e, e.m_6844_(EquipmentSlot.MAINHAND), net.minecraft.world.item.ItemDisplayContext.GROUND, false, ps, buffers, light);
        ps.m_85849_();
    }
}
