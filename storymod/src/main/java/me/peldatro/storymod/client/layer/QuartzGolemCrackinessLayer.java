/*
 * Render layer for QuartzGolem that overlays a crack texture matching the golem's crackiness.
 * TEXTURES maps each cracked level to a texture under the mod's namespace. Each render call first
 * skips the golem when its m_20145_ check is true. It also skips it when crackiness is NONE, and
 * otherwise draws the parent model again with the matching texture.
 */
package me.peldatro.storymod.client.layer;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import me.peldatro.storymod.StoryMod;
import me.peldatro.storymod.client.model.QuartzGolemModel;
import me.peldatro.storymod.entity.QuartzGolem;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.IronGolem;

public class QuartzGolemCrackinessLayer extends RenderLayer<QuartzGolem, QuartzGolemModel> {
    /**
     * The immutable map holds exactly LOW, MEDIUM and HIGH. NONE has no entry, so a lookup for it
     * would return null; that is why the render method filters NONE out before reading the map.
     */
    private static final Map<IronGolem.Crackiness, ResourceLocation> TEXTURES = ImmutableMap.of(IronGolem.Crackiness.LOW, StoryMod.id("textures/entity/quartz_golem/quartz_golem_crackiness_low.png"), IronGolem.Crackiness.MEDIUM, StoryMod.id("textures/entity/quartz_golem/quartz_golem_crackiness_medium.png"), IronGolem.Crackiness.HIGH, StoryMod.id("textures/entity/quartz_golem/quartz_golem_crackiness_high.png"));

    public QuartzGolemCrackinessLayer(RenderLayerParent<QuartzGolem, QuartzGolemModel> pRenderer) {
        super(pRenderer);
    }

    public void m_6494_(PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, QuartzGolem pLivingEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTick, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
        if (!pLivingEntity.m_20145_()) {
            IronGolem.Crackiness crackiness = pLivingEntity.getCrackiness();
            if (crackiness != IronGolem.Crackiness.NONE) {
                // The parent's own model is reused, so the cracks follow its current pose. The
                // three 1.0F values leave the overlay untinted.
                m_117376_(this.m_117386_(), TEXTURES.get(crackiness), pPoseStack, pBuffer, pPackedLight, pLivingEntity, 1.0F, 1.0F, 1.0F);
            }

        }
    }
}
