/*
 * Wraps another render layer and forwards each render call to it only when a predicate on the
 * entity passes, so an existing layer can be made conditional without changing that layer.
 */
package me.peldatro.storymod.client.layer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.Predicate;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.Entity;

public class RenderIf<T extends Entity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    private final Predicate<T> shouldRender;
    private final RenderLayer<T, M> child;

    public RenderIf(RenderLayerParent<T, M> renderer, Predicate<T> shouldRender, RenderLayer<T, M> child) {
        super(renderer);
        this.shouldRender = shouldRender;
        this.child = child;
    }

    @Override
    public void m_6494_(PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, T pLivingEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTicks, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
        // The predicate is tested on every call, so its answer may change from frame to frame.
        // When it passes, every argument is handed to the child unchanged.
        if (shouldRender.test(pLivingEntity)) {
            this.child.m_6494_(pPoseStack, pBuffer, pPackedLight, pLivingEntity,  pLimbSwing, pLimbSwingAmount, pPartialTicks, pAgeInTicks, pNetHeadYaw, pHeadPitch);
        }
    }
}
