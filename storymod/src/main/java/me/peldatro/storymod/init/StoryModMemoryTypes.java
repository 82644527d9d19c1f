/*
 * Registers the brain memory types used by the mod's mob AI. The deferred register is attached to
 * the mod bus by register(IEventBus).
 */
package me.peldatro.storymod.init;

import java.util.Optional;

import me.peldatro.storymod.StoryMod;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class StoryModMemoryTypes {
    private static final DeferredRegister<MemoryModuleType<?>> MEMORY_TYPES = DeferredRegister.create(ForgeRegistries.MEMORY_MODULE_TYPES, StoryMod.MODID);

    // Cooldowns in ticks, counted down by CountDownCooldownTicks; none of these memories is saved.
    public static final RegistryObject<MemoryModuleType<Integer>> BOOST_COOLDOWN = MEMORY_TYPES.register("boost_cooldown", () -> new MemoryModuleType<>(Optional.empty()));
    /**
     * Same shape as the boost cooldown: an Integer tick count with no saved form.
     */
    public static final RegistryObject<MemoryModuleType<Integer>> THROW_EGGS_COOLDOWN = MEMORY_TYPES.register("throw_eggs_cooldown", () -> new MemoryModuleType<>(Optional.empty()));
    // The last attacker of an Eversource near the Founder, filled by HurtEversourceSensor.
    public static final RegistryObject<MemoryModuleType<LivingEntity>> HURT_EVERSOURCE = MEMORY_TYPES.register("hurt_eversource", () -> new MemoryModuleType<>(Optional.empty()));

    /**
     * Until this register is attached to the mod bus, the memory objects stay unfilled, and get()
     * calls such as HurtEversourceSensor's cannot resolve them.
     */
    public static void register(IEventBus bus) {
        MEMORY_TYPES.register(bus);
    }
}
