/*
 * Registers the mod's items and sorts them into creative tabs. Spawn eggs are built by spawnEgg
 * from an entity type's registry object and two colors. Because the type is passed unresolved, an
 * egg can be declared here before entity registration has run. registerTabs adds the five eggs,
 * the golden seeds and the crown, each to exactly one game tab.
 */
package me.peldatro.storymod.init;

import java.util.function.Consumer;

import me.peldatro.storymod.StoryMod;
import me.peldatro.storymod.client.item.EversourceCrownRenderProperties;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class StoryModItems {
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, StoryMod.MODID);

    /**
     * Colors are 0xRRGGBB, with the background first and the spots second. For example, 0xF2C53D
     * has red F2, green C5 and blue 3D.
     */
    public static final RegistryObject<Item> EVERSOURCE_SPAWN_EGG = spawnEgg("eversource_spawn_egg", StoryModEntityTypes.EVERSOURCE, 0xF2F2F2, 0xF2C53D);
    public static final RegistryObject<Item> ICY_SPIDER_SPAWN_EGG = spawnEgg("icy_spider_spawn_egg", StoryModEntityTypes.ICY_SPIDER, 0x7FB8D9, 0xE6F7FF);
    public static final RegistryObject<Item> PRISON_ZOMBIE_SPAWN_EGG = spawnEgg("prison_zombie_spawn_egg", StoryModEntityTypes.PRISON_ZOMBIE, 0xE07B24, 0x44742F);
    public static final RegistryObject<Item> RED_SLIME_SPAWN_EGG = spawnEgg("red_slime_spawn_egg", StoryModEntityTypes.RED_SLIME, 0xC83232, 0x7A1616);
    public static final RegistryObject<Item> QUARTZ_GOLEM_SPAWN_EGG = spawnEgg("quartz_golem_spawn_egg", StoryModEntityTypes.QUARTZ_GOLEM, 0xECE6DF, 0xB7A99A);
    public static final RegistryObject<Item> GOLDEN_SEEDS = ITEMS.register("golden_seeds", () -> new Item(new Item.Properties()));
    // Worn on the head; its look comes from the client extensions, which only the client asks for.
    public static final RegistryObject<Item> EVERSOURCE_CROWN = ITEMS.register("eversource_crown", () -> new ArmorItem(ArmorMaterials.GOLD, ArmorItem.Type.HELMET, new Item.Properties().m_41487_(1)) {
        @Override
        public void initializeClient(Consumer<IClientItemExtensions> consumer) {
            consumer.accept(EversourceCrownRenderProperties.INSTANCE);
        }
    });

    /**
     * The supplier runs during item registration. ForgeSpawnEggItem takes the RegistryObject as a
     * supplier of the type, so the entity type is only looked up after it is registered.
     */
    private static RegistryObject<Item> spawnEgg(String name, RegistryObject<? extends EntityType<? extends Mob>> type, int background, int highlight) {
        return ITEMS.register(name, () -> new ForgeSpawnEggItem(type, background, highlight, new Item.Properties()));
    }

    public static void register(IEventBus bus) {
        ITEMS.register(bus);
    }

    /**
     * Called once for each tab being built. The tab is compared by identity with three game tabs,
     * and each item is accepted only into the tab it matches, so it never appears twice.
     */
    public static void registerTabs(BuildCreativeModeTabContentsEvent event) {
        CreativeModeTab tab = event.getTab();
        if (tab == CreativeModeTabs.f_256731_) {
            event.accept(EVERSOURCE_SPAWN_EGG);
            event.accept(ICY_SPIDER_SPAWN_EGG);
            event.accept(PRISON_ZOMBIE_SPAWN_EGG);
            event.accept(RED_SLIME_SPAWN_EGG);
            event.accept(QUARTZ_GOLEM_SPAWN_EGG);
        } else if (tab == CreativeModeTabs.f_256968_) {
            event.accept(GOLDEN_SEEDS);
        } else if (tab == CreativeModeTabs.f_256797_) {
            event.accept(EVERSOURCE_CROWN);
        }
    }
}
