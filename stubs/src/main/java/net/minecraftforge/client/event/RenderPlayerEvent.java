// Stand-in for Forge's class, for running the mod outside the game.
package net.minecraftforge.client.event;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.player.Player;
public abstract class RenderPlayerEvent extends net.minecraftforge.event.entity.player.PlayerEvent {
    private final PlayerRenderer renderer;
    /**
     * Keeps only the renderer; Forge's event also exposes tick, pose stack, buffers and light.
     */
    protected RenderPlayerEvent(Player p, PlayerRenderer r, float partialTick, PoseStack ps, MultiBufferSource buffers, int light) { super(p); renderer = r; }
    public PlayerRenderer getRenderer() { return renderer; }
    @net.minecraftforge.eventbus.api.Cancelable
    public static class Pre extends RenderPlayerEvent {
        public Pre(Player p, PlayerRenderer r, float t, PoseStack ps, MultiBufferSource b, int l) { super(p, r, t, ps, b, l); }
    }
}
