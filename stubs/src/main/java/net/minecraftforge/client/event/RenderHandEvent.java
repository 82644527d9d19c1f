// Stand-in for Forge's class, for running the mod outside the game.
package net.minecraftforge.client.event;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
@net.minecraftforge.eventbus.api.Cancelable
public class RenderHandEvent extends net.minecraftforge.eventbus.api.Event {
    private final PoseStack poseStack;
    private final MultiBufferSource buffers;
    private final int light;
    /**
     * Drops hand, tick, pitch, swing, equip and stack; Forge's event keeps each behind a getter.
     */
    public RenderHandEvent(InteractionHand hand, PoseStack ps, MultiBufferSource buffers, int light, float partialTick, float pitch, float swing, float equip, ItemStack stack) {
        poseStack = ps; this.buffers = buffers; this.light = light;
    }
    public PoseStack getPoseStack() { return poseStack; }
    public MultiBufferSource getMultiBufferSource() { return buffers; }
    public int getPackedLight() { return light; }
}
