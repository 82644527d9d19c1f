// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.item;

import java.util.function.Consumer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Item base that discards its Properties, so a stack size set on them has no effect, unlike in the
 * game's class.
 */
public class Item implements ItemLike {
    private Object renderProperties;

    public Item(Properties properties) {
        if (FMLEnvironment.dist == Dist.CLIENT) initializeClient(p -> renderProperties = p);
    }

    public Item m_5456_() { return this; }
    public UseAnim m_6164_(ItemStack stack) { return UseAnim.NONE; }
    public int m_8105_(ItemStack stack) { return 0; }
    public String m_5524_() { return "item." + String.valueOf(ForgeRegistries.ITEMS.getKey(this)).replace(':', '.'); }
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {}
    public Object getRenderPropertiesInternal() { return renderProperties; }
    public String toString() { return String.valueOf(ForgeRegistries.ITEMS.getKey(this)); }

    public static class Properties {
        public Properties m_41487_(int size) { return this; }
    }
}
