/*
 * Declares the mod's entity types and the per-type data the game needs before they can spawn. Each
 * type is a deferred registration made from a builder with a mob category and a size.
 * register(IEventBus) attaches the deferred register to the mod bus. registerEntityAttributes
 * gives an attribute set to every type here except the thrown spawn egg.
 * registerEntitySpawnPlacements sets a natural spawn rule only for the icy spider.
 */
package me.peldatro.storymod.init;

import me.peldatro.storymod.StoryMod;
import me.peldatro.storymod.entity.CartographerLlama;
import me.peldatro.storymod.entity.Eversource;
import me.peldatro.storymod.entity.Founder;
import me.peldatro.storymod.entity.GiantGhast;
import me.peldatro.storymod.entity.IcySpider;
import me.peldatro.storymod.entity.QuartzGolem;
import me.peldatro.storymod.entity.StoryModeDream;
import me.peldatro.storymod.entity.ThrownSpawnEgg;
import me.peldatro.storymod.entity.WanderingCartographer;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class StoryModEntityTypes {
    /**
     * Every entity type below goes into the game's entity type registry under the mod's namespace
     * through this register.
     */
    private static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, StoryMod.MODID);

    // The Creeder, the prison zombie and the red slime are the game's own mobs under new ids.
    public static final RegistryObject<EntityType<Creeper>> CREEDER = register("creeder", EntityType.Builder.m_20704_(Creeper::new, MobCategory.MONSTER).m_20699_(0.6F, 1.7F));
    public static final RegistryObject<EntityType<Eversource>> EVERSOURCE = register("eversource", EntityType.Builder.m_20704_(Eversource::new, MobCategory.CREATURE).m_20699_(0.4F, 0.7F));
    public static final RegistryObject<EntityType<GiantGhast>> GIANT_GHAST = register("giant_ghast", EntityType.Builder.m_20704_(GiantGhast::new, MobCategory.MONSTER).m_20699_(4.0F, 4.0F));
    public static final RegistryObject<EntityType<IcySpider>> ICY_SPIDER = register("icy_spider", EntityType.Builder.m_20704_(IcySpider::new, MobCategory.MONSTER).m_20699_(1.4F, 0.9F));
    public static final RegistryObject<EntityType<Zombie>> PRISON_ZOMBIE = register("prison_zombie", EntityType.Builder.<Zombie>m_20704_(Zombie::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F));
    public static final RegistryObject<EntityType<Slime>> RED_SLIME = register("red_slime", EntityType.Builder.m_20704_(Slime::new, MobCategory.MONSTER).m_20699_(2.04F, 2.04F));
    /**
     * The thrown egg uses the MISC category and gets no attribute entry in
     * registerEntityAttributes.
     */
    public static final RegistryObject<EntityType<ThrownSpawnEgg>> SPAWN_EGG = register("spawn_egg", EntityType.Builder.<ThrownSpawnEgg>m_20704_(ThrownSpawnEgg::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));
    public static final RegistryObject<EntityType<StoryModeDream>> DREAM = register("dream", EntityType.Builder.m_20704_(StoryModeDream::new, MobCategory.MONSTER).m_20699_(0.6F, 1.8F));
    public static final RegistryObject<EntityType<QuartzGolem>> QUARTZ_GOLEM = register("quartz_golem", EntityType.Builder.m_20704_(QuartzGolem::new, MobCategory.MISC).m_20699_(1.4F, 2.7F));
    public static final RegistryObject<EntityType<Founder>> FOUNDER = register("founder", EntityType.Builder.m_20704_(Founder::new, MobCategory.MONSTER).m_20699_(0.6F, 2.0F));
    public static final RegistryObject<EntityType<WanderingCartographer>> WANDERING_CARTOGRAPHER = register("wandering_cartographer", EntityType.Builder.m_20704_(WanderingCartographer::new, MobCategory.CREATURE).m_20699_(0.6F, 1.95F));
    public static final RegistryObject<EntityType<CartographerLlama>> CARTOGRAPHER_LLAMA = register("cartographer_llama", EntityType.Builder.m_20704_(CartographerLlama::new, MobCategory.CREATURE).m_20699_(0.9F, 1.87F));

    // The builder is only built when the registry event fires; the id becomes the type's name.
    private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.Builder<T> builder) {
        // For example, register("founder", ...) builds its type with the name storymod:founder,
        // and it is registered under the path founder.
        return ENTITY_TYPES.register(name, () -> builder.m_20712_(StoryMod.id(name).toString()));
    }

    public static void register(IEventBus bus) {
        ENTITY_TYPES.register(bus);
    }

    public static void registerEntityAttributes(EntityAttributeCreationEvent event) {
        // Each get() resolves a registered type, which already exists when this event fires. The
        // reused game mobs take the game's own attribute builders, so they keep the stats of the
        // originals.
        event.put(CREEDER.get(), Creeper.m_32318_().m_22265_());
        event.put(EVERSOURCE.get(), Eversource.getEversourceAttributes().m_22265_());
        event.put(GIANT_GHAST.get(), GiantGhast.getGiantGhastAttributes().m_22265_());
        event.put(ICY_SPIDER.get(), IcySpider.getIcySpiderAttributes().m_22265_());
        event.put(PRISON_ZOMBIE.get(), Zombie.m_34328_().m_22265_());
        // The game gives slimes the plain monster attributes; their size sets health and speed.
        event.put(RED_SLIME.get(), Monster.m_33035_().m_22265_());
        event.put(DREAM.get(), StoryModeDream.getStoryModeDreamAttributes().m_22265_());
        event.put(QUARTZ_GOLEM.get(), QuartzGolem.getQuartzGolemAttributes().m_22265_());
        event.put(FOUNDER.get(), Founder.getFounderAttributes().m_22265_());
        event.put(WANDERING_CARTOGRAPHER.get(), WanderingCartographer.getCartographerAttributes().m_22265_());
        event.put(CARTOGRAPHER_LLAMA.get(), CartographerLlama.getCartographerLlamaAttributes().m_22265_());
    }

    public static void registerEntitySpawnPlacements(SpawnPlacementRegisterEvent event) {
        // REPLACE drops any earlier placement rule for this type. Spawn positions use the
        // ON_GROUND type and the MOTION_BLOCKING_NO_LEAVES heightmap, and must also pass
        // IcySpider's own predicate.
        event.register(ICY_SPIDER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, IcySpider::canIcySpiderSpawn, SpawnPlacementRegisterEvent.Operation.REPLACE);
    }
}
