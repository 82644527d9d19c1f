// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.renderer;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
public class ItemInHandRenderer {
    private static final RenderType ITEMS = RenderType.m_110452_(new net.minecraft.resources.ResourceLocation("textures/atlas/blocks.png"));
    /**
     * Here the entity, display context and left-hand flag are ignored, and each non-empty stack
     * becomes one flat quad. The game hands these to its item renderer to choose and pose a model.
     */
    public void m_269530_(LivingEntity e, ItemStack s, ItemDisplayContext c, boolean left, PoseStack ps, MultiBufferSource buffers, int light) { renderStatic(s, ps, buffers, light); }
    public void m_109314_(float partial, PoseStack ps, MultiBufferSource.BufferSource buffers, net.minecraft.client.player.LocalPlayer p, int light) {
        for (var h : net.minecraft.world.InteractionHand.values()) {
            ItemStack s = p.m_21120_(h);
            if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.RenderHandEvent(h, ps, buffers, light, partial, p.m_146909_(), 0, 0, s))) continue;
            if (!s.m_41619_()) renderStatic(s, ps, buffers, light);
            else if (h == net.minecraft.world.InteractionHand.MAIN_HAND && !p.m_20145_()) ((net.minecraft.client.renderer.entity.player.PlayerRenderer) net.minecraft.client.Minecraft.m_91087_().m_91290_().m_114382_(p)).m_117770_(ps, buffers, light, p);
        }
    }
    public void renderStatic(ItemStack s, PoseStack ps, MultiBufferSource buffers, int light) {
        if (!s.m_41619_()) for (int i = 0; i < 4; i++) buffers.m_6299_(ITEMS).m_252986_(ps.m_85850_().m_252922_(), i / 2 - 0.5F, (i ^ i / 2) % 2 - 0.5F, 0).m_85969_(light).m_5752_();
    }
}
