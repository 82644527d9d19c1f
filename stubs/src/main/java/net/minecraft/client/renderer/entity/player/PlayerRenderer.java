// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.renderer.entity.player;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.*;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraftforge.client.event.RenderPlayerEvent;
public class PlayerRenderer extends LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    private final ResourceLocation skin;
    public PlayerRenderer(EntityRendererProvider.Context c, boolean slim) {
        super(c, new PlayerModel<>(c.m_174023_(slim ? ModelLayers.PLAYER_SLIM : ModelLayers.PLAYER), slim), 0.5F);
        skin = new ResourceLocation(slim ? "textures/entity/player/slim/alex.png" : "textures/entity/player/wide/steve.png");
        // Here only the held-item layer is added. The game's renderer also adds armor, cape,
        // elytra, arrow and head layers.
        m_115326_(new net.minecraft.client.renderer.entity.layers.ItemInHandLayer<>(this, c.m_234598_()));
    }
    public void m_7392_(AbstractClientPlayer e, float yaw, float partial, PoseStack ps, MultiBufferSource buffers, int light) {
        f_115290_.f_102816_ = e.m_21120_(InteractionHand.MAIN_HAND).m_41619_() ? HumanoidModel.ArmPose.EMPTY : HumanoidModel.ArmPose.ITEM;
        f_115290_.f_102815_ = e.m_21120_(InteractionHand.OFF_HAND).m_41619_() ? HumanoidModel.ArmPose.EMPTY : HumanoidModel.ArmPose.ITEM;
        f_115290_.f_102817_ = e.m_6144_();
        // Here RenderPlayerEvent.Post is never posted, unlike Forge, which posts it after drawing.
        if (!net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(e, this, partial, ps, buffers, light))) super.m_7392_(e, yaw, partial, ps, buffers, light);
    }
    public void m_117770_(PoseStack ps, MultiBufferSource buffers, int light, AbstractClientPlayer p) { f_115290_.f_102811_.m_104301_(ps, buffers.m_6299_(net.minecraft.client.renderer.RenderType.m_110452_(m_5478_(p))), light, net.minecraft.client.renderer.texture.OverlayTexture.f_118083_); }
    /**
     * Every player gets the fixed default skin for its model here. The game returns that player's
     * own skin texture.
     */
    public ResourceLocation m_5478_(AbstractClientPlayer e) { return skin; }
}
