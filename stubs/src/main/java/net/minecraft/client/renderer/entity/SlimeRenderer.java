// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.SlimeModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Slime;
public class SlimeRenderer extends MobRenderer<Slime, SlimeModel<Slime>> {
    public SlimeRenderer(EntityRendererProvider.Context c) { super(c, new SlimeModel<>(c.m_174023_(ModelLayers.SLIME)), 0.25F); }
    public void m_7392_(Slime e, float yaw, float partial, PoseStack ps, net.minecraft.client.renderer.MultiBufferSource buffers, int light) {
        f_114477_ = 0.25F * e.m_33632_();
        super.m_7392_(e, yaw, partial, ps, buffers, light);
    }
    /**
     * Here only the size and the 0.999 factor scale the body. The game also stretches it by the
     * slime's squish, blended by partial.
     */
    protected void m_7546_(Slime e, PoseStack ps, float partial) { ps.m_85841_(0.999F * e.m_33632_(), 0.999F * e.m_33632_(), 0.999F * e.m_33632_()); }
    public ResourceLocation m_5478_(Slime e) { return new ResourceLocation("textures/entity/slime/slime.png"); }
}
