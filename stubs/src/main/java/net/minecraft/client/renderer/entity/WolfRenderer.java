// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.renderer.entity;
import net.minecraft.client.model.WolfModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Wolf;
public class WolfRenderer extends MobRenderer<Wolf, WolfModel<Wolf>> {
    private static final ResourceLocation f_116498_ = new ResourceLocation("textures/entity/wolf/wolf.png");
    public WolfRenderer(EntityRendererProvider.Context c) { super(c, new WolfModel<>(c.m_174023_(net.minecraft.client.model.geom.ModelLayers.WOLF)), 0.5F); }
    public ResourceLocation m_5478_(Wolf e) { return f_116498_; }
}
