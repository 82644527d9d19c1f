// Stand-in for Forge's class, for running the mod outside the game.
package net.minecraftforge.forgespi.locating;

import java.nio.file.Path;

public interface IModFile {
    Path findResource(String... pathName);

    String getFileName();
}
