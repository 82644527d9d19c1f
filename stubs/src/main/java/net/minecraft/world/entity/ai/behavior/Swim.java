// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.entity.ai.behavior;

import java.util.Map;
import net.minecraft.world.entity.Mob;

public class Swim extends Behavior<Mob> {
    public Swim(float chance) { super(Map.of()); }
}
