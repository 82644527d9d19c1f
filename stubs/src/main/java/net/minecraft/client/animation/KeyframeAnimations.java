// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.animation;
import net.minecraft.client.model.HierarchicalModel;
import org.joml.Vector3f;
public class KeyframeAnimations {
    public static void m_232319_(HierarchicalModel<?> model, AnimationDefinition def, long ms, float scale, Vector3f cache) {
        float t = def.looping() ? ms / 1000F % def.lengthInSeconds() : ms / 1000F;
        def.boneAnimations().forEach((bone, channels) -> model.m_233393_(bone).ifPresent(part -> channels.forEach(c -> {
            Keyframe[] k = c.keyframes();
            int i = 0;
            while (i + 1 < k.length && k[i + 1].timestamp() <= t) i++;
            int j = i + 1 < k.length ? i + 1 : i;
            float a = j != i ? (t - k[i].timestamp()) / (k[j].timestamp() - k[i].timestamp()) : 0;
            k[j].interpolation().m_232222_(cache, a < 0 ? 0 : a > 1 ? 1 : a, k, i, j, scale);
            c.target().m_232247_(part, cache);
        })));
    }
    public static Vector3f m_253126_(float x, float y, float z) { return new Vector3f(x, -y, z); }
    public static Vector3f m_253186_(float x, float y, float z) { return new Vector3f(x, y, z).mul(0.017453292F); }
    public static Vector3f m_253004_(double x, double y, double z) { return new Vector3f((float) x - 1, (float) y - 1, (float) z - 1); }
}
