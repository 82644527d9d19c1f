// Stand-in for the game's class, for running the mod outside the game.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Object> tags = new LinkedHashMap<>();
    public byte m_7060_() { return 10; }

    public CompoundTag m_6426_() {
        CompoundTag c = new CompoundTag();
        tags.forEach((k, v) -> c.tags.put(k, v instanceof Tag t ? t.m_6426_() : v));
        return c;
    }

    private static byte id(Object v) {
        return v instanceof Boolean || v instanceof Byte ? 1 : v instanceof Short ? 2 : v instanceof Integer ? 3 : v instanceof Long ? 4
            : v instanceof Float ? 5 : v instanceof Double ? 6 : v instanceof String ? 8 : v instanceof UUID ? 11 : v instanceof Tag t ? t.m_7060_() : 0;
    }

    private double num(String k) {
        Object v = tags.get(k);
        return v instanceof Number n ? n.doubleValue() : v instanceof Boolean b && b ? 1 : 0;
    }

    public boolean m_128456_() { return tags.isEmpty(); }
    public boolean m_128441_(String k) { return tags.containsKey(k); }

    public boolean m_128425_(String k, int type) {
        int i = id(tags.get(k));
        return i == type || type == 99 && i >= 1 && i <= 6;
    }

    /**
     * Returns the tag just stored, unlike the game, which returns the tag it replaced or null.
     */
    public Tag m_128365_(String k, Tag v) { tags.put(k, v); return v; }
    public void m_128379_(String k, boolean v) { tags.put(k, v); }
    public void m_128344_(String k, byte v) { tags.put(k, v); }
    public void m_128405_(String k, int v) { tags.put(k, v); }
    public void m_128350_(String k, float v) { tags.put(k, v); }
    public void m_128347_(String k, double v) { tags.put(k, v); }
    public void m_128359_(String k, String v) { tags.put(k, v); }
    public void m_128362_(String k, UUID v) { tags.put(k, v); }
    public boolean m_128471_(String k) { return num(k) != 0; }
    public byte m_128445_(String k) { return (byte) num(k); }
    public int m_128451_(String k) { return (int) num(k); }
    public float m_128457_(String k) { return (float) num(k); }
    public double m_128459_(String k) { return num(k); }
    public String m_128461_(String k) { return tags.get(k) instanceof String s ? s : ""; }
    public boolean m_128403_(String k) { return tags.get(k) instanceof UUID; }
    public UUID m_128342_(String k) { return (UUID) tags.get(k); }
    public CompoundTag m_128469_(String k) { return tags.get(k) instanceof CompoundTag c ? c : new CompoundTag(); }
    /**
     * Ignores the element type, unlike the game, which gives an empty list when the stored list
     * holds another type.
     */
    public ListTag m_128437_(String k, int type) { return tags.get(k) instanceof ListTag l ? l : new ListTag(); }
    public String toString() { return tags.toString(); }
}
