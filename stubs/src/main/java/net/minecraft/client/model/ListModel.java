// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.model;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.geom.ModelPart;
public abstract class ListModel<E extends net.minecraft.world.entity.Entity> extends EntityModel<E> {
    public void m_7695_(PoseStack ps, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a) { m_6195_().forEach(p -> p.m_104306_(ps, vc, light, overlay, r, g, b, a)); }
    public abstract Iterable<ModelPart> m_6195_();
}
