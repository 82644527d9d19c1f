/*
 * Registers the mod's sound events, one for each field. The private register derives each id from
 * the name string it is given, and the deferred register is attached to the mod bus by
 * register(IEventBus).
 */
package me.peldatro.storymod.init;

import java.util.Locale;

import me.peldatro.storymod.StoryMod;

import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class StoryModSoundEvents {
    private static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, StoryMod.MODID);

    /**
     * The id comes from the passed string, not the field, so each string must be kept equal to its
     * field name by hand if the ids are to follow the fields.
     */
    public static final RegistryObject<SoundEvent> ICY_SPIDER_AMBIENT = register("ICY_SPIDER_AMBIENT");
    public static final RegistryObject<SoundEvent> ICY_SPIDER_HURT = register("ICY_SPIDER_HURT");
    public static final RegistryObject<SoundEvent> ICY_SPIDER_DEATH = register("ICY_SPIDER_DEATH");
    public static final RegistryObject<SoundEvent> WANDERING_CARTOGRAPHER_AMBIENT = register("WANDERING_CARTOGRAPHER_AMBIENT");
    public static final RegistryObject<SoundEvent> WANDERING_CARTOGRAPHER_TRADE = register("WANDERING_CARTOGRAPHER_TRADE");
    public static final RegistryObject<SoundEvent> WANDERING_CARTOGRAPHER_HURT = register("WANDERING_CARTOGRAPHER_HURT");
    public static final RegistryObject<SoundEvent> WANDERING_CARTOGRAPHER_DEATH = register("WANDERING_CARTOGRAPHER_DEATH");
    public static final RegistryObject<SoundEvent> WANDERING_CARTOGRAPHER_DRINK_MILK = register("WANDERING_CARTOGRAPHER_DRINK_MILK");
    public static final RegistryObject<SoundEvent> WANDERING_CARTOGRAPHER_DRINK_POTION = register("WANDERING_CARTOGRAPHER_DRINK_POTION");
    public static final RegistryObject<SoundEvent> WANDERING_CARTOGRAPHER_YES = register("WANDERING_CARTOGRAPHER_YES");
    public static final RegistryObject<SoundEvent> WANDERING_CARTOGRAPHER_NO = register("WANDERING_CARTOGRAPHER_NO");
    public static final RegistryObject<SoundEvent> QUARTZ_GOLEM_STEP = register("QUARTZ_GOLEM_STEP");
    public static final RegistryObject<SoundEvent> QUARTZ_GOLEM_ATTACK = register("QUARTZ_GOLEM_ATTACK");
    public static final RegistryObject<SoundEvent> QUARTZ_GOLEM_SMASH = register("QUARTZ_GOLEM_SMASH");
    public static final RegistryObject<SoundEvent> QUARTZ_GOLEM_DAMAGE = register("QUARTZ_GOLEM_DAMAGE");
    public static final RegistryObject<SoundEvent> QUARTZ_GOLEM_REPAIR = register("QUARTZ_GOLEM_REPAIR");
    public static final RegistryObject<SoundEvent> QUARTZ_GOLEM_HURT = register("QUARTZ_GOLEM_HURT");
    public static final RegistryObject<SoundEvent> QUARTZ_GOLEM_DEATH = register("QUARTZ_GOLEM_DEATH");
    /**
     * Like the others, DREAM_LOOP becomes storymod:dream_loop.
     */
    public static final RegistryObject<SoundEvent> DREAM_LOOP = register("DREAM_LOOP");

    // The id is the field name in lower case, e.g. ICY_SPIDER_HURT becomes storymod:icy_spider_hurt.
    private static RegistryObject<SoundEvent> register(String name) {
        String id = name.toLowerCase(Locale.ROOT);
        // The same lower-cased id is used both as the registry name and for the sound event, so
        // the two always match.
        return SOUND_EVENTS.register(id, () -> SoundEvent.m_262824_(StoryMod.id(id)));
    }

    public static void register(IEventBus bus) {
        SOUND_EVENTS.register(bus);
    }
}
