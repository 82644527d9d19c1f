// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.renderer.entity;
import com.mojang.blaze3d.vertex.*;
import java.util.Map;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
public class EntityRenderDispatcher {
    private static final RenderType SHADOW = new RenderType("entity_shadow", new net.minecraft.resources.ResourceLocation("textures/misc/shadow.png"));
    public Map<EntityType<?>, EntityRenderer<?>> f_114362_ = Map.of();
    public Map<String, EntityRenderer<? extends Player>> f_114363_ = Map.of();
    public final EntityModelSet modelSet = new EntityModelSet();
    public static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new java.util.LinkedHashMap<>();
    private final ItemInHandRenderer itemInHandRenderer = new ItemInHandRenderer();
    private boolean f_114377_ = true;
    public void createRenderers() {
        EntityRendererProvider.Context c = new EntityRendererProvider.Context(this, itemInHandRenderer, modelSet);
        f_114362_ = new java.util.LinkedHashMap<>();
        PROVIDERS.forEach((t, p) -> f_114362_.put(t, p.create(c)));
        f_114363_ = Map.of("default", new PlayerRenderer(c, false), "slim", new PlayerRenderer(c, true));
    }
    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> m_114382_(T e) {
        return (EntityRenderer<? super T>) (e instanceof AbstractClientPlayer p ? f_114363_.getOrDefault(p.m_108564_(), f_114363_.get("default")) : f_114362_.get(e.m_6095_()));
    }
    public <E extends Entity> void m_114384_(E e, double x, double y, double z, float yaw, float partial, PoseStack ps, MultiBufferSource buffers, int light) {
        EntityRenderer<? super E> r = m_114382_(e);
        if (r == null) return;
        ps.m_85836_();
        ps.m_85837_(x, y, z);
        r.m_7392_(e, yaw, partial, ps, buffers, light);
        float s = r.f_114477_;
        // Here the shadow is a bare square of half-width f_114477_ at the entity's origin. The
        // game fades it with distance from the camera and projects it onto the blocks below.
        if (f_114377_ && s > 0) for (int i = 0; i < 4; i++) buffers.m_6299_(SHADOW).m_252986_(ps.m_85850_().m_252922_(), i < 2 ? -s : s, 0, i % 3 == 0 ? -s : s).m_5752_();
        ps.m_85849_();
    }
    public void m_114468_(boolean render) { f_114377_ = render; }
    public ItemInHandRenderer m_234586_() { return itemInHandRenderer; }
}
