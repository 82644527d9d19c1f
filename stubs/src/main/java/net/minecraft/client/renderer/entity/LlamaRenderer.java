// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.renderer.entity;
import net.minecraft.world.entity.animal.horse.Llama;
public class LlamaRenderer extends MobRenderer<Llama, net.minecraft.client.model.LlamaModel<Llama>> {
    public LlamaRenderer(EntityRendererProvider.Context c, net.minecraft.client.model.geom.ModelLayerLocation layer) { super(c, new net.minecraft.client.model.LlamaModel<>(c.m_174023_(layer)), 0.7F); }
    public net.minecraft.resources.ResourceLocation m_5478_(Llama e) { return new net.minecraft.resources.ResourceLocation("textures/entity/llama/creamy.png"); }
}
