/*
 * Model that draws whatever stack the entity wears in its head slot, instead of geometry of its
 * own. It keeps the humanoid model, item renderer and entity given at construction. On render it
 * moves the pose to that humanoid model's head part and applies CustomHeadLayer's head-item
 * transform. It then gives the stack to the renderer with the HEAD display context, all between a
 * paired opening and closing pose call.
 */
package me.peldatro.storymod.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.CustomHeadLayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class EversourceCrownModel extends Model {
    private final HumanoidModel<?> model;
    private final ItemInHandRenderer renderer;
    private final LivingEntity entity;

    public EversourceCrownModel(HumanoidModel<?> model, ItemInHandRenderer renderer, LivingEntity entity) {
        super(RenderType::m_110458_);
        this.model = model;
        this.renderer = renderer;
        this.entity = entity;
    }

    @Override
    public void m_7695_(PoseStack pPoseStack, VertexConsumer pBuffer, int pPackedLight, int pPackedOverlay, float pRed, float pGreen, float pBlue, float pAlpha) {
        pPoseStack.m_85836_();
        ItemStack stack = this.entity.m_6844_(EquipmentSlot.HEAD);
        // With an empty head stack nothing is drawn, but the closing pose call below still runs,
        // so the stack stays balanced.
        if (!stack.m_41619_()) {
            // When this check is true the pose is shifted, scaled to 0.7 on every axis, then
            // shifted 1.0 on Y, all before the head-part transform.
            if (this.entity.m_6162_()) {
                pPoseStack.m_252880_(0.0F, 0.03125F, 0.0F);
                pPoseStack.m_85841_(0.7F, 0.7F, 0.7F);
                pPoseStack.m_252880_(0.0F, 1.0F, 0.0F);
            }

            this.model.m_5585_().m_104299_(pPoseStack);
            // The flag is true only for Villager and ZombieVillager entities.
            CustomHeadLayer.m_174483_(pPoseStack, this.entity instanceof Villager || this.entity instanceof ZombieVillager);

            // The item renderer takes a buffer source rather than a single VertexConsumer, so one
            // is fetched from the client here.
            MultiBufferSource multiBufferSource = Minecraft.m_91087_().m_91269_().m_110104_();
            this.renderer.m_269530_(this.entity, stack, ItemDisplayContext.HEAD, false, pPoseStack, multiBufferSource, pPackedLight);
        }
        pPoseStack.m_85849_();
    }
}
