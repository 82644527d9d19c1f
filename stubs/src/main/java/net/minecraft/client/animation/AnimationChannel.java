// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.animation;
import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;
public record AnimationChannel(Target target, Keyframe... keyframes) {
    public interface Target { void m_232247_(ModelPart part, Vector3f v); }
    public interface Interpolation { Vector3f m_232222_(Vector3f dest, float t, Keyframe[] k, int a, int b, float scale); }
    public static class Targets {
        public static final Target f_232250_ = ModelPart::m_252854_, f_232251_ = ModelPart::m_252899_, f_232252_ = ModelPart::m_252898_;
    }
    public static class Interpolations {
        public static final Interpolation f_232229_ = (d, t, k, a, b, s) -> k[a].target().lerp(k[b].target(), t, d).mul(s);
        public static final Interpolation f_232230_ = (d, t, k, a, b, s) -> {
            Vector3f p = k[a > 0 ? a - 1 : a].target(), q = k[a].target(), r = k[b].target(), u = k[b + 1 < k.length ? b + 1 : b].target();
            return d.set(cr(t, p.x, q.x, r.x, u.x), cr(t, p.y, q.y, r.y, u.y), cr(t, p.z, q.z, r.z, u.z)).mul(s);
        };
        private static float cr(float t, float a, float b, float c, float d) { return 0.5F * (2 * b + (c - a) * t + (2 * a - 5 * b + 4 * c - d) * t * t + (3 * b - a - 3 * c + d) * t * t * t); }
    }
}
