// Stand-in for Forge's class, for running the mod outside the game.
package net.minecraftforge.registries;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.sensing.SensorType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    /**
     * Each registry starts empty, holding no vanilla entries, unlike Forge's, which wrap the
     * game's built-in registries.
     */
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("block");
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>("item");
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>("mob_effect");
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>("sound_event");
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>("entity_type");
    public static final IForgeRegistry<Attribute> ATTRIBUTES = new ForgeRegistry<>("attribute");
    public static final IForgeRegistry<MemoryModuleType<?>> MEMORY_MODULE_TYPES = new ForgeRegistry<>("memory_module_type");
    public static final IForgeRegistry<SensorType<?>> SENSOR_TYPES = new ForgeRegistry<>("sensor_type");
}
