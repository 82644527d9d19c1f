// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public class CreativeModeTabs {
    public static final CreativeModeTab f_256797_ = tab("combat"), f_256968_ = tab("ingredients"), f_256731_ = tab("spawnEggs");

    private static CreativeModeTab tab(String name) { return new CreativeModeTab(Component.m_237115_("itemGroup." + name)); }
}
