// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public record CreativeModeTab(Component displayName) {
}
