// Stand-in for Forge's class, for running the mod outside the game.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullConsumer<T> { void accept(T t); }
