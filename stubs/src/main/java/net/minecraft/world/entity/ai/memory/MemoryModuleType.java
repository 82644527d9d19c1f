// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.memory;

import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.PositionTracker;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraftforge.registries.ForgeRegistries;

public class MemoryModuleType<U> {
    public static final MemoryModuleType<Long> f_26326_ = reg("cant_reach_walk_target_since");
    public static final MemoryModuleType<NearestVisibleLivingEntities> f_148204_ = reg("nearest_visible_living_entities");
    public static final MemoryModuleType<List<Player>> f_26367_ = reg("nearest_players");
    public static final MemoryModuleType<Player> f_26368_ = reg("nearest_visible_player"), f_148206_ = reg("nearest_visible_targetable_player");
    public static final MemoryModuleType<WalkTarget> f_26370_ = reg("walk_target");
    public static final MemoryModuleType<PositionTracker> f_26371_ = reg("look_target");
    public static final MemoryModuleType<LivingEntity> f_26372_ = reg("attack_target"), f_26382_ = reg("hurt_by_entity"), f_148194_ = reg("nearest_attackable");
    public static final MemoryModuleType<Boolean> f_26373_ = reg("attack_cooling_down");
    public static final MemoryModuleType<Path> f_26377_ = reg("path");
    public static final MemoryModuleType<DamageSource> f_26381_ = reg("hurt_by");

    /**
     * This drops the codec; the game's type keeps it so the memory can be saved.
     */
    public MemoryModuleType(Optional<Codec<U>> codec) {}

    public String toString() { return String.valueOf(ForgeRegistries.MEMORY_MODULE_TYPES.getKey(this)); }

    private static <U> MemoryModuleType<U> reg(String name) {
        MemoryModuleType<U> t = new MemoryModuleType<>(Optional.empty());
        ForgeRegistries.MEMORY_MODULE_TYPES.register(new ResourceLocation(name), t);
        return t;
    }
}
