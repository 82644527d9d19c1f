// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.sounds.SoundManager;
public class Minecraft {
    private static final Minecraft f_90981_ = new Minecraft();
    public LocalPlayer f_91074_;
    public final GameRenderer f_91063_ = new GameRenderer();
    private final RenderBuffers buffers = new RenderBuffers();
    private final EntityRenderDispatcher dispatcher = new EntityRenderDispatcher();
    private final SoundManager sounds = new SoundManager();
    public static Minecraft m_91087_() { return f_90981_; }
    public EntityRenderDispatcher m_91290_() { return dispatcher; }
    public RenderBuffers m_91269_() { return buffers; }
    public SoundManager m_91106_() { return sounds; }
    /**
     * Only posts the empty left-click event; the game checks the crosshair target, attacks or
     * mines, and swings.
     */
    public boolean m_91277_() {
        if (f_91074_ == null) return false;
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerInteractEvent.LeftClickEmpty(f_91074_));
        return false;
    }
}
