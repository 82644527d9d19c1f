// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.renderer.entity;
public interface RenderLayerParent<T extends net.minecraft.world.entity.Entity, M extends net.minecraft.client.model.EntityModel<T>> {
    M m_7200_();
    net.minecraft.resources.ResourceLocation m_5478_(T e);
}
