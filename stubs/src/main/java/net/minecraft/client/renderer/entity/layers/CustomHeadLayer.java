// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.renderer.entity.layers;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
public class CustomHeadLayer<T extends LivingEntity, M extends EntityModel<T> & HeadedModel> extends RenderLayer<T, M> {
    private final ItemInHandRenderer itemInHandRenderer;
    public CustomHeadLayer(net.minecraft.client.renderer.entity.RenderLayerParent<T, M> parent, net.minecraft.client.model.geom.EntityModelSet models, ItemInHandRenderer r) { super(parent); itemInHandRenderer = r; }
    public void m_6494_(PoseStack ps, MultiBufferSource buffers, int light, T e, float ls, float la, float partial, float age, float yaw, float pitch) {
        ItemStack s = e.m_6844_(EquipmentSlot.HEAD);
        // Here every armor item is skipped and skulls get no case. The game skips only armor made
        // for the head slot and draws skulls with its skull renderer.
        if (s.m_41619_() || s.m_41720_() instanceof ArmorItem) return;
        ps.m_85836_();
        m_117386_().m_5585_().m_104299_(ps);
        m_174483_(ps, e instanceof net.minecraft.world.entity.npc.Villager || e instanceof net.minecraft.world.entity.monster.ZombieVillager);
        itemInHandRenderer.m_269530_(e, s, ItemDisplayContext.HEAD, false, ps, buffers, light);
        ps.m_85849_();
    }
    public static void m_174483_(PoseStack ps, boolean villager) {
        ps.m_252880_(0, villager ? -0.0625F : -0.25F, 0);
        ps.m_252781_(com.mojang.math.Axis.f_252436_.m_252977_(180));
        ps.m_85841_(0.625F, -0.625F, -0.625F);
    }
}
