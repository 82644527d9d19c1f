// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
