// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.damagesource;

import java.util.*;

public interface DamageTypes {
    Map<String, Set<String>> TAGS = Map.of("bypasses_invulnerability", Set.of("out_of_world"));
}
