/*
 * Render layer for players that draws a second entity, obtained through PlayerAccessor, inverted
 * above the player. It returns at once when no held entity comes back. Otherwise it brackets its
 * pose changes and the entity draw between a paired opening and closing call on poseStack, so the
 * player's own transform is left as it was for later layers.
 */
package me.peldatro.storymod.client.layer;

import com.mojang.blaze3d.vertex.PoseStack;

import me.peldatro.storymod.accessor.PlayerAccessor;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HeldEntityLayer<T extends Player> extends RenderLayer<T, PlayerModel<T>> {
    private final EntityRenderDispatcher dispatcher;

    public HeldEntityLayer(RenderLayerParent<T, PlayerModel<T>> parent, EntityRenderDispatcher dispatcher) {
        super(parent);
        this.dispatcher = dispatcher;
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLightIn, T entity,
                       float limbSwing, float limbSwingAmount, float partialTicks, float ticksExisted,
                       float netHeadYaw, float headPitch) {

        Entity heldEntity = ((PlayerAccessor) entity).getCreateOrRemoveHeldEntity();
        if (heldEntity == null)
            return;

        poseStack.m_85836_();

        // The dispatcher flag is set false only for the held entity's draw and set back to true at
        // the end; keep the two calls paired or the false value carries into later entity renders.
        dispatcher.m_114468_(false);
        // Flip the held entity upside down above the player
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        // The offset scales with the held entity's size. For getters returning 2.0 and 1.0 the
        // shift is Y -2.8 and Z -0.8, applied after the flip.
        poseStack.m_85837_(0, -heldEntity.m_20192_() * 1.4, -heldEntity.m_20205_() * 0.8);

        dispatcher.m_114384_(heldEntity, 0, 0, 0, 0, 1, poseStack, bufferSource, packedLightIn);
        dispatcher.m_114468_(true);
        poseStack.m_85849_();
    }
}
