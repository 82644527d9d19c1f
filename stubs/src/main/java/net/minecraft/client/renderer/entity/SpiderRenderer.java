// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.renderer.entity;
import net.minecraft.client.model.SpiderModel;
import net.minecraft.resources.ResourceLocation;
public class SpiderRenderer<T extends net.minecraft.world.entity.monster.Spider> extends MobRenderer<T, SpiderModel<T>> {
    public SpiderRenderer(EntityRendererProvider.Context c) { super(c, new SpiderModel<>(c.m_174023_(net.minecraft.client.model.geom.ModelLayers.SPIDER)), 0.8F); }
    protected float m_6441_(T e) { return 180; }
    public ResourceLocation m_5478_(T e) { return new ResourceLocation("textures/entity/spider/spider.png"); }
}
