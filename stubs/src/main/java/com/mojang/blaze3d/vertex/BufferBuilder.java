// Stand-in for the game's class, for running the mod outside the game.
package com.mojang.blaze3d.vertex;
import java.util.*;
import org.joml.Vector3f;
public class BufferBuilder implements VertexConsumer {
    public record Vertex(Vector3f pos, int light) {}
    public final List<Vertex> vertices = new ArrayList<>();
    private final Vector3f pos = new Vector3f();
    private int light;
    public VertexConsumer m_5483_(double x, double y, double z) { pos.set(x, y, z); return this; }
    /**
     * Color, UV and overlay are dropped here; the game's builder stores them.
     */
    public VertexConsumer m_6122_(int r, int g, int b, int a) { return this; }
    public VertexConsumer m_7421_(float u, float v) { return this; }
    public VertexConsumer m_86008_(int overlay) { return this; }
    public VertexConsumer m_85969_(int light) { this.light = light; return this; }
    public void m_5752_() { vertices.add(new Vertex(new Vector3f(pos), light)); }
}
