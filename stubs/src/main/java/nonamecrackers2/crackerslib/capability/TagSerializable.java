// Stand-in for crackerslib's class, for running the mod outside the game.
package nonamecrackers2.crackerslib.capability;

import net.minecraft.nbt.CompoundTag;

public interface TagSerializable {
    void read(CompoundTag tag);

    void write(CompoundTag tag);
}
