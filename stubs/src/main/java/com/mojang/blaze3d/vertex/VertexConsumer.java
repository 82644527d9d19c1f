// Stand-in for the game's class, for running the mod outside the game.
package com.mojang.blaze3d.vertex;
import org.joml.*;
public interface VertexConsumer {
    VertexConsumer m_5483_(double x, double y, double z);
    VertexConsumer m_6122_(int r, int g, int b, int a);
    VertexConsumer m_7421_(float u, float v);
    VertexConsumer m_86008_(int overlay);
    VertexConsumer m_85969_(int light);
    void m_5752_();
    default VertexConsumer m_252986_(Matrix4f m, float x, float y, float z) { Vector4f v = m.transform(new Vector4f(x, y, z, 1)); return m_5483_(v.x, v.y, v.z); }
    /**
     * Ignores the normal; the game transforms and stores it.
     */
    default VertexConsumer m_252939_(Matrix3f m, float x, float y, float z) { return this; }
}
