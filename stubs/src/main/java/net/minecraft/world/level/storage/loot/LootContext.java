// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.level.storage.loot;

import javax.annotation.Nullable;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public record LootContext(ServerLevel level, @Nullable Entity thisEntity, Vec3 origin) {
}
