// Stand-in for Forge's class, for running the mod outside the game.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.*;
import java.util.*;
import net.minecraftforge.forgespi.language.IModFileInfo;
import net.minecraftforge.forgespi.locating.IModFile;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Map<String, IModFileInfo> files = new HashMap<>();

    private record ModFile(Path file, Path root) implements IModFile, IModFileInfo {
        public IModFile getFile() { return this; }

        public Path findResource(String... pathName) { return root.resolve(String.join("/", pathName)); }

        public String getFileName() { return file.getFileName().toString(); }
    }

    public static ModList get() { return INSTANCE; }

    public IModFileInfo getModFileById(String modId) { return files.get(modId); }

    /**
     * Forge fills the list by scanning mod files; here only this call adds a mod, located from
     * where its class loaded.
     */
    public void addMod(String modId, Class<?> modClass) {
        try {
            Path file = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
            Path root = Files.isDirectory(file) ? file : FileSystems.newFileSystem(file).getPath("/");
            files.put(modId, new ModFile(file, root));
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }
}
