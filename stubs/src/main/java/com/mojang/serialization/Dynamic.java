// Stand-in for DataFixerUpper's class, for running the mod outside the game.
package com.mojang.serialization;

public class Dynamic<T> {
    public Dynamic(DynamicOps<T> ops, T value) {}
}
