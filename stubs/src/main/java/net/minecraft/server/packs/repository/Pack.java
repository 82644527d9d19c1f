// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.server.packs.repository;

import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.*;

public record Pack(String m_10446_, Component title, boolean required, ResourcesSupplier resources, PackType type, Position position, PackSource source) {
    /**
     * Unlike the game's version, this stub never reads pack metadata, so it never returns null.
     */
    public static Pack m_245429_(String id, Component title, boolean required, ResourcesSupplier resources, PackType type, Position position, PackSource source) {
        return new Pack(id, title, required, resources, type, position, source);
    }

    public PackResources m_10445_() { return resources.open(m_10446_); }

    public enum Position { TOP, BOTTOM }

    public interface ResourcesSupplier {
        PackResources open(String id);
    }
}
