// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Object> implements Tag {
    public byte m_7060_() { return 9; }

    public ListTag m_6426_() {
        ListTag l = new ListTag();
        for (Object o : this) l.add(o instanceof Tag t ? t.m_6426_() : o);
        return l;
    }

    /**
     * Takes any number; the game gives 0 unless the element is a double tag.
     */
    public double m_128772_(int i) { return i < size() && get(i) instanceof Number n ? n.doubleValue() : 0; }
    public float m_128775_(int i) { return (float) m_128772_(i); }
    public CompoundTag m_128728_(int i) { return i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag(); }
    public String m_128778_(int i) { return i < size() ? String.valueOf(get(i)) : ""; }
}
