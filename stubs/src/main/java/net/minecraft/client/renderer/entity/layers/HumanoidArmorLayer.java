// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.client.renderer.entity.layers;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
public class HumanoidArmorLayer<T extends LivingEntity, M extends HumanoidModel<T>, A extends HumanoidModel<T>> extends RenderLayer<T, M> {
    private final A inner, outer;
    public HumanoidArmorLayer(net.minecraft.client.renderer.entity.RenderLayerParent<T, M> parent, A inner, A outer) { super(parent); this.inner = inner; this.outer = outer; }
    public void m_6494_(PoseStack ps, MultiBufferSource buffers, int light, T e, float ls, float la, float partial, float age, float yaw, float pitch) {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack s = e.m_6844_(slot);
            if (!(s.m_41720_() instanceof ArmorItem a) || a.m_40402_() != slot) continue;
            A m = slot == EquipmentSlot.LEGS ? inner : outer;
            m_117386_().m_102872_(m);
            // Here the texture is named from the item's registry path, such as
            // iron_chestplate_layer_1.png. The game names it from the armor material and adds dye
            // colors, trims and glint.
            String tex = "textures/models/armor/" + net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(a).m_135815_() + (m == inner ? "_layer_2.png" : "_layer_1.png");
            net.minecraftforge.client.extensions.common.IClientItemExtensions.of(s).getGenericArmorModel(e, s, slot, m).m_7695_(ps, buffers.m_6299_(RenderType.m_110431_(new net.minecraft.resources.ResourceLocation(tex))), light, 655360, 1, 1, 1, 1);
        }
    }
}
