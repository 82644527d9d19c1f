// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.renderer;
import net.minecraft.resources.ResourceLocation;
public record RenderType(String name, ResourceLocation texture) {
    public static RenderType m_110452_(ResourceLocation t) { return new RenderType("entity_cutout", t); }
    public static RenderType m_110458_(ResourceLocation t) { return new RenderType("entity_cutout_no_cull", t); }
    public static RenderType m_110488_(ResourceLocation t) { return new RenderType("eyes", t); }
    public static RenderType m_110431_(ResourceLocation t) { return new RenderType("armor_cutout_no_cull", t); }
}
