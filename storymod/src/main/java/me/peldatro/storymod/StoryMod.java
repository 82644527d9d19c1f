/*
 * Mod entry point. The constructor runs once at load and registers the server, common and client
 * configs. It then hands the mod event bus to each registry class, adds setup and registry
 * listeners, and puts event handlers on the Forge game bus. Renderers, arm poses and pack finders
 * are registered only on the client. commonSetup later registers packets and, on the main thread,
 * the pick-up-mob criterion and the optional spawn egg dispenser behavior. The April Fools flag is
 * computed once from a date fixed at class load.
 */
package me.peldatro.storymod;

import java.time.LocalDate;
import java.time.temporal.ChronoField;

import me.peldatro.storymod.client.event.StoryModClientEvents;
import me.peldatro.storymod.client.init.StoryModRenderers;
import me.peldatro.storymod.client.util.StoryModArmPoses;
import me.peldatro.storymod.config.StoryModConfig;
import me.peldatro.storymod.entity.ThrownSpawnEgg;
import me.peldatro.storymod.event.StoryModEvents;
import me.peldatro.storymod.init.StoryModBlocks;
import me.peldatro.storymod.init.StoryModCapabilities;
import me.peldatro.storymod.init.StoryModCriteriaTriggers;
import me.peldatro.storymod.init.StoryModEntityTypes;
import me.peldatro.storymod.init.StoryModItems;
import me.peldatro.storymod.init.StoryModMemoryTypes;
import me.peldatro.storymod.init.StoryModPacketHandlers;
import me.peldatro.storymod.init.StoryModSensors;
import me.peldatro.storymod.init.StoryModSoundEvents;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("storymod")
public class StoryMod {
    public static final Logger LOGGER = LogManager.getLogger();
    public static final String MODID = "storymod";
    /**
     * Captured once when the class loads, so a session that runs past midnight keeps its starting
     * date.
     */
    public static final LocalDate DATE = LocalDate.now();

    private static boolean isAprilFools;

    public StoryMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModLoadingContext context = ModLoadingContext.get();

        context.registerConfig(ModConfig.Type.SERVER, StoryModConfig.SERVER_SPEC);
        context.registerConfig(ModConfig.Type.COMMON, StoryModConfig.COMMON_SPEC);
        context.registerConfig(ModConfig.Type.CLIENT, StoryModConfig.CLIENT_SPEC);

        StoryModEntityTypes.register(bus);
        StoryModItems.register(bus);
        StoryModSoundEvents.register(bus);
        StoryModBlocks.register(bus);
        StoryModMemoryTypes.register(bus);
        StoryModSensors.register(bus);

        bus.addListener(this::commonSetup);
        bus.addListener(this::clientSetup);
        bus.addListener(StoryModEntityTypes::registerEntityAttributes);
        bus.addListener(StoryModEntityTypes::registerEntitySpawnPlacements);
        bus.addListener(StoryModCapabilities::register);
        bus.addListener(StoryModItems::registerTabs);

        // The mod bus carries loading and setup events, while the Forge game bus carries in-game
        // events. This instance and StoryModEvents are registered on the game bus, and Level
        // capabilities are attached through a generic listener filtered to Level.
        IEventBus eventBus = MinecraftForge.EVENT_BUS;
        eventBus.register(this);
        eventBus.register(StoryModEvents.class);
        eventBus.addGenericListener(Level.class, StoryModCapabilities::attachLevelCapabilities);

        // The nested supplier keeps client-only classes from being loaded on a dedicated server,
        // and the body runs only on Dist.CLIENT.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
            StoryModArmPoses.bootstrap();
            bus.register(StoryModRenderers.class);
            bus.addListener(StoryModClientEvents::addPackFindersEvent);
            eventBus.register(StoryModClientEvents.class);
        });

        // Worked example: a DATE of April 1 gives month 4 and day 1, so the flag is true. Any
        // other day leaves it false for the whole run.
        int month = DATE.get(ChronoField.MONTH_OF_YEAR);
        int day = DATE.get(ChronoField.DAY_OF_MONTH);
        isAprilFools = month == 4 && day == 1;
    }

    public void commonSetup(FMLCommonSetupEvent event) {
        StoryModPacketHandlers.registerPackets();
        // The vanilla trigger and dispenser registrations are deferred with enqueueWork because
        // common setup events can run in parallel across mods.
        event.enqueueWork(() -> {
            CriteriaTriggers.m_10595_(StoryModCriteriaTriggers.PICK_UP_MOB);
            // The config is read only here, so changing throwableSpawnEggs later does not change
            // dispenser behavior in the running game.
            if (StoryModConfig.COMMON.throwableSpawnEggs.get()) {
                // Filters the whole item registry, so spawn eggs added by other mods also get the
                // throwing dispenser behavior.
                ForgeRegistries.ITEMS.getValues().stream().filter(SpawnEggItem.class::isInstance).forEach(item -> DispenserBlock.m_52672_(item, ThrownSpawnEgg.DISPENSER_BEHAVIOR));
            }
        });
    }

    public void clientSetup(FMLClientSetupEvent event) {
    }

    /**
     * Builds a location in the storymod namespace, the same string as MODID.
     */
    public static ResourceLocation id(String id) {
        return new ResourceLocation("storymod", id);
    }

    public static boolean isAprilFools() {
        return isAprilFools;
    }

}
