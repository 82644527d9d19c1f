// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.model.geom;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import java.util.stream.Stream;
import org.joml.*;
public final class ModelPart {
    public float f_104200_, f_104201_, f_104202_, f_104203_, f_104204_, f_104205_, xScale = 1, yScale = 1, zScale = 1;
    public boolean f_104207_ = true;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;
    private PartPose initialPose = PartPose.f_171404_;
    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) { this.cubes = cubes; this.children = children; }
    public void m_171322_(PartPose p) {
        f_104200_ = p.x(); f_104201_ = p.y(); f_104202_ = p.z(); f_104203_ = p.xRot(); f_104204_ = p.yRot(); f_104205_ = p.zRot();
        xScale = yScale = zScale = 1;
    }
    public void m_233560_(PartPose p) { initialPose = p; }
    public void m_233569_() { m_171322_(initialPose); }
    public void m_104315_(ModelPart o) {
        f_104200_ = o.f_104200_; f_104201_ = o.f_104201_; f_104202_ = o.f_104202_; f_104203_ = o.f_104203_; f_104204_ = o.f_104204_; f_104205_ = o.f_104205_;
        xScale = o.xScale; yScale = o.yScale; zScale = o.zScale;
    }
    public boolean m_233562_(String n) { return children.containsKey(n); }
    public ModelPart m_171324_(String n) {
        ModelPart p = children.get(n);
        if (p == null) throw new NoSuchElementException("Can't find part " + n);
        return p;
    }
    public Stream<ModelPart> m_171331_() { return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_)); }
    public void m_104301_(PoseStack ps, VertexConsumer vc, int light, int overlay) { m_104306_(ps, vc, light, overlay, 1, 1, 1, 1); }
    public void m_104306_(PoseStack ps, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a) {
        if (!f_104207_) return;
        ps.m_85836_();
        m_104299_(ps);
        // Here cube vertices carry only position, overlay and light, so the r, g, b, a tint is
        // dropped. The game's part writes the tint, texture coordinates and normals into every
        // vertex.
        for (Cube c : cubes) c.m_171332_(ps.m_85850_(), vc, light, overlay);
        for (ModelPart p : children.values()) p.m_104306_(ps, vc, light, overlay, r, g, b, a);
        ps.m_85849_();
    }
    public void m_104299_(PoseStack ps) {
        ps.m_252880_(f_104200_ / 16, f_104201_ / 16, f_104202_ / 16);
        ps.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
        ps.m_85841_(xScale, yScale, zScale);
    }
    public void m_252854_(Vector3f v) { f_104200_ += v.x; f_104201_ += v.y; f_104202_ += v.z; }
    public void m_252899_(Vector3f v) { f_104203_ += v.x; f_104204_ += v.y; f_104205_ += v.z; }
    public void m_252898_(Vector3f v) { xScale += v.x; yScale += v.y; zScale += v.z; }
    public record Cube(float[] min, float[] max) {
        public void m_171332_(PoseStack.Pose p, VertexConsumer vc, int light, int overlay) {
            float[][] c = {min, max};
            for (int f = 0; f < 24; f++) {
                int ax = f / 8, s = f / 4 % 2, k = f % 4, i = k & 1, j = (k >> 1 ^ k) & 1;
                float[] v = new float[3];
                v[ax] = c[s][ax]; v[(ax + 1) % 3] = c[i][(ax + 1) % 3]; v[(ax + 2) % 3] = c[j][(ax + 2) % 3];
                vc.m_252986_(p.m_252922_(), v[0] / 16, v[1] / 16, v[2] / 16).m_86008_(overlay).m_85969_(light).m_5752_();
            }
        }
    }
}
