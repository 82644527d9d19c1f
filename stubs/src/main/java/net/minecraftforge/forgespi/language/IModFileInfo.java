// Stand-in for Forge's class, for running the mod outside the game.
package net.minecraftforge.forgespi.language;

import net.minecraftforge.forgespi.locating.IModFile;

public interface IModFileInfo { IModFile getFile(); }
