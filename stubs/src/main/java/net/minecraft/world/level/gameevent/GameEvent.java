// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.level.gameevent;

public record GameEvent(String name, int notificationRadius) {
    public static final GameEvent f_157810_ = new GameEvent("entity_place", 16);
}
