// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.renderer;
public class RenderBuffers {
    private final MultiBufferSource.BufferSource bufferSource = new MultiBufferSource.BufferSource();
    public MultiBufferSource.BufferSource m_110104_() { return bufferSource; }
}
