// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import java.util.*;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;
public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected M f_115290_;
    protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();
    public LivingEntityRenderer(EntityRendererProvider.Context c, M model, float shadow) { super(c); f_115290_ = model; f_114477_ = shadow; }
    public final boolean m_115326_(RenderLayer<T, M> layer) { return f_115291_.add(layer); }
    public M m_7200_() { return f_115290_; }
    /**
     * Here body yaw, head yaw and pitch are read as they stand and not blended by partial between
     * ticks. No RenderLivingEvent is posted, unlike Forge's renderer, which lets a handler cancel
     * the draw.
     */
    public void m_7392_(T e, float yaw, float partial, PoseStack ps, MultiBufferSource buffers, int light) {
        ps.m_85836_();
        f_115290_.f_102610_ = e.m_6162_();
        float head = e.f_20885_ - e.f_20883_, pitch = e.m_146909_(), bob = m_6930_(e, partial), la = Math.min(e.f_267362_.m_267711_(partial), 1), ls = e.f_267362_.m_267590_(partial);
        ps.m_252781_(Axis.f_252436_.m_252977_(180 - e.f_20883_ - (m_5936_(e) ? (float) (Math.cos(e.f_19797_ * 3.25) * Math.PI * 0.4) : 0)));
        if (e.f_20919_ > 0) ps.m_252781_(Axis.f_252403_.m_252977_(Math.min(1, (float) Math.sqrt((e.f_20919_ + partial - 1) / 20 * 1.6F)) * m_6441_(e)));
        ps.m_85841_(-1, -1, 1);
        m_7546_(e, ps, partial);
        ps.m_252880_(0, -1.501F, 0);
        f_115290_.m_6973_(e, ls, la, bob, head, pitch);
        if (!e.m_20145_()) f_115290_.m_7695_(ps, buffers.m_6299_(f_115290_.m_103119_(m_5478_(e))), light, m_115338_(e, 0), 1, 1, 1, 1);
        for (RenderLayer<T, M> l : f_115291_) l.m_6494_(ps, buffers, light, e, ls, la, partial, bob, head, pitch);
        ps.m_85849_();
        super.m_7392_(e, yaw, partial, ps, buffers, light);
    }
    public static int m_115338_(LivingEntity e, float white) { return (int) (white * 15) | (e.f_20916_ > 0 || e.f_20919_ > 0 ? 3 : 10) << 16; }
    protected float m_6930_(T e, float partial) { return e.f_19797_ + partial; }
    protected float m_6441_(T e) { return 90; }
    protected boolean m_5936_(T e) { return false; }
    protected void m_7546_(T e, PoseStack ps, float partial) {}
}
