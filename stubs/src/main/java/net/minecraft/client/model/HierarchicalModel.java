// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.model;
import com.mojang.blaze3d.vertex.*;
import java.util.Optional;
import java.util.function.Function;
import net.minecraft.client.animation.*;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    private static final org.joml.Vector3f CACHE = new org.joml.Vector3f();
    public HierarchicalModel() { this(RenderType::m_110458_); }
    public HierarchicalModel(Function<ResourceLocation, RenderType> renderType) { super(renderType); }
    public void m_7695_(PoseStack ps, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a) { m_142109_().m_104306_(ps, vc, light, overlay, r, g, b, a); }
    public abstract ModelPart m_142109_();
    public Optional<ModelPart> m_233393_(String n) {
        return n.equals("root") ? Optional.of(m_142109_()) : m_142109_().m_171331_().filter(p -> p.m_233562_(n)).findFirst().map(p -> p.m_171324_(n));
    }
    protected void m_233381_(AnimationState s, AnimationDefinition d, float age) {
        s.m_216974_(age, 1);
        s.m_216979_(st -> KeyframeAnimations.m_232319_(this, d, st.m_216981_(), 1, CACHE));
    }
}
