// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.sensing;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only two sensor types are defined, while the game's class defines many more.
 */
public class SensorType<U extends Sensor<?>> {
    public static final SensorType<PlayerSensor> f_26812_ = reg("nearest_players", PlayerSensor::new);
    public static final SensorType<HurtBySensor> f_26814_ = reg("hurt_by", HurtBySensor::new);
    private final Supplier<U> factory;

    public SensorType(Supplier<U> factory) { this.factory = factory; }

    public U m_26827_() { return factory.get(); }

    private static <U extends Sensor<?>> SensorType<U> reg(String name, Supplier<U> f) {
        SensorType<U> t = new SensorType<>(f);
        ForgeRegistries.SENSOR_TYPES.register(new ResourceLocation(name), t);
        return t;
    }
}
