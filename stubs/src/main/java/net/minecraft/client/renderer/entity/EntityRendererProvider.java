// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.renderer.entity;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.ItemInHandRenderer;
public interface EntityRendererProvider<T extends net.minecraft.world.entity.Entity> {
    EntityRenderer<T> create(Context c);
    record Context(EntityRenderDispatcher m_174022_, ItemInHandRenderer m_234598_, EntityModelSet m_174027_) {
        public ModelPart m_174023_(ModelLayerLocation l) { return m_174027_.m_171103_(l); }
    }
}
