// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.item;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Resolves the type from the stack's EntityTag id, then the egg's own type; when that is null it
 * derives a type from a minecraft spawn egg's item name, a step the game's class lacks.
 */
public class SpawnEggItem extends Item {
    @Nullable private final EntityType<?> defaultType;

    public SpawnEggItem(@Nullable EntityType<? extends Mob> type, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        this.defaultType = type;
    }

    @Nullable
    public EntityType<?> m_43228_(@Nullable CompoundTag tag) {
        if (tag != null && tag.m_128469_("EntityTag").m_128425_("id", 8)) {
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(tag.m_128469_("EntityTag").m_128461_("id")));
            if (type != null) return type;
        }
        if (defaultType != null) return defaultType;
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(this);
        return key == null || !key.m_135827_().equals("minecraft") ? null : ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(key.m_135815_().replace("_spawn_egg", "")));
    }
}
