/*
 * Registers the mod's two AI sensor types. Each is a factory that makes a fresh sensor instance
 * for every brain that lists it.
 */
package me.peldatro.storymod.init;

import me.peldatro.storymod.StoryMod;
import me.peldatro.storymod.entity.ai.sensing.FounderEntitySensor;
import me.peldatro.storymod.entity.ai.sensing.HurtEversourceSensor;

import net.minecraft.world.entity.ai.sensing.SensorType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class StoryModSensors {
    private static final DeferredRegister<SensorType<?>> SENSORS = DeferredRegister.create(ForgeRegistries.SENSOR_TYPES, StoryMod.MODID);

    /**
     * A brain only runs this sensor, which fills the HURT_EVERSOURCE memory, if its sensor list
     * names this type.
     */
    public static final RegistryObject<SensorType<HurtEversourceSensor>> HURT_EVERSOURCE = SENSORS.register("hurt_eversource", () -> new SensorType<>(HurtEversourceSensor::new));
    /**
     * The sensor's class is given as a constructor reference, so no instance exists until a brain
     * needs one.
     */
    public static final RegistryObject<SensorType<FounderEntitySensor>> FOUNDER_ENTITY_SENSOR = SENSORS.register("founder_entity_sensor", () -> new SensorType<>(FounderEntitySensor::new));

    public static void register(IEventBus bus) {
        SENSORS.register(bus);
    }
}
