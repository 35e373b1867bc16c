// Stand-in for Minecraft's compound tag.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public boolean m_128441_(String key) { return values.containsKey(key); }
    public void m_128365_(String key, Tag tag) { values.put(key, tag); }
    public void m_128359_(String key, String value) { values.put(key, value); }
    public void m_128405_(String key, int value) { values.put(key, value); }
    public void m_128350_(String key, float value) { values.put(key, value); }
    public void m_128379_(String key, boolean value) { values.put(key, value); }
    public String m_128461_(String key) { return values.get(key) instanceof String value ? value : ""; }
    public int m_128451_(String key) { return values.get(key) instanceof Number value ? value.intValue() : 0; }
    public float m_128457_(String key) { return values.get(key) instanceof Number value ? value.floatValue() : 0; }
    public boolean m_128471_(String key) { return Boolean.TRUE.equals(values.get(key)); }
    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag value ? value : new CompoundTag(); }
    /**
     * The element type is ignored, while Minecraft checks it.
     */
    public ListTag m_128437_(String key, int type) { return values.get(key) instanceof ListTag value ? value : new ListTag(); }

    /**
     * Nested compounds are replaced by copies, while Minecraft merges them key by key.
     */
    public CompoundTag m_128391_(CompoundTag other) {
        other.values.forEach((key, value) -> values.put(key, value instanceof Tag tag ? tag.m_6426_() : value));
        return this;
    }

    public CompoundTag m_6426_() { return new CompoundTag().m_128391_(this); }
    public String m_7916_() { return toString(); }
    public String toString() { return values.toString(); }
}
