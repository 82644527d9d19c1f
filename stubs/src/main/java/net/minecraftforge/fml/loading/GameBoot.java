// Stand-in for Forge's class, for running the mod outside the game.
package net.minecraftforge.fml.loading;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ClientBoot;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public final class GameBoot {
    private static boolean booted;

    public static synchronized void boot(Class<?> modClass, Consumer<String> log) {
        if (booted) return;
        booted = true;
        try {
            FMLEnvironment.dist = Dist.CLIENT;
            // Only these eight registries receive a RegisterEvent, in this order, whereas Forge
            // posts one for every registry.
            List<IForgeRegistry<?>> registries = List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.MOB_EFFECTS, ForgeRegistries.BLOCKS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS, ForgeRegistries.ATTRIBUTES, ForgeRegistries.MEMORY_MODULE_TYPES, ForgeRegistries.SENSOR_TYPES);
            String modId = modClass.getAnnotation(Mod.class).value();
            ModList.get().addMod(modId, modClass);
            IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
            ForgeMod.ATTRIBUTES.register(modBus);
            modClass.getConstructor().newInstance();
            log.accept("construct: " + modClass.getName() + " as " + modId);
            List<ModConfig> configs = ModLoadingContext.get().getConfigs();
            // Configs take their defaults only, whereas Forge reads each from its file.
            configs.forEach(c -> c.getSpec().loadDefaults());
            log.accept("configs loaded with defaults: " + configs.stream().map(ModConfig::getType).toList());
            for (IForgeRegistry<?> registry : registries) {
                modBus.post(new RegisterEvent(registry));
                log.accept("register " + registry.getRegistryKey().m_135782_() + ": " + registry.getKeys().stream().filter(k -> k.toString().startsWith(modId + ":")).count() + " " + modId + " entries");
            }
            Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new LinkedHashMap<>();
            modBus.post(new EntityAttributeCreationEvent(attributes));
            attributes.forEach(DefaultAttributes::put);
            log.accept("entity attributes: " + attributes.size() + " types");
            SpawnPlacementRegisterEvent placements = new SpawnPlacementRegisterEvent();
            modBus.post(placements);
            log.accept("spawn placements: " + placements.apply() + " types");
            modBus.post(new RegisterCapabilitiesEvent());
            log.accept("capabilities registered");
            FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
            modBus.post(setup);
            setup.runEnqueuedWork();
            log.accept("common setup and its enqueued work done");
            List<String> tabs = new ArrayList<>();
            // Only tabs held in static fields of CreativeModeTabs get the event, whereas Forge
            // posts it for every registered tab, modded ones included.
            for (Field field : CreativeModeTabs.class.getFields()) {
                if (field.getType() != CreativeModeTab.class || !Modifier.isStatic(field.getModifiers())) continue;
                BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent((CreativeModeTab) field.get(null));
                modBus.post(event);
                if (!event.getEntries().isEmpty()) tabs.add(field.getName() + "=" + event.getEntries().size());
            }
            log.accept("creative tab contents: " + tabs);
            ClientBoot.run(modBus);
            log.accept("client boot done");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Boot failed", e);
        }
    }
}
