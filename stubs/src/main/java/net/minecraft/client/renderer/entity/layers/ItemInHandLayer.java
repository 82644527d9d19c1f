// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.renderer.entity.layers;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemDisplayContext;
public class ItemInHandLayer<T extends LivingEntity, M extends EntityModel<T> & ArmedModel> extends RenderLayer<T, M> {
    private final ItemInHandRenderer itemInHandRenderer;
    public ItemInHandLayer(net.minecraft.client.renderer.entity.RenderLayerParent<T, M> parent, ItemInHandRenderer r) { super(parent); itemInHandRenderer = r; }
    public void m_6494_(PoseStack ps, MultiBufferSource buffers, int light, T e, float ls, float la, float partial, float age, float yaw, float pitch) {
        for (HumanoidArm arm : HumanoidArm.values()) {
            boolean left = arm == HumanoidArm.LEFT;
            ps.m_85836_();
            m_117386_().m_6002_(arm, ps);
            // Here the left arm always takes the offhand stack, as for a right-handed entity. The
            // game swaps them for a left main arm and moves the item into the grip.
            itemInHandRenderer.m_269530_(e, e.m_6844_(left ? EquipmentSlot.OFFHAND : EquipmentSlot.MAINHAND), left ? ItemDisplayContext.THIRD_PERSON_LEFT_HAND : ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, left, ps, buffers, light);
            ps.m_85849_();
        }
    }
}
