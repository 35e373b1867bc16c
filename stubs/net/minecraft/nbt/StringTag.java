// Stand-in for Minecraft's string tag.
package net.minecraft.nbt;

public class StringTag implements Tag {
    private final String data;

    private StringTag(String data) { this.data = data; }
    public static StringTag m_129297_(String data) { return new StringTag(data); }
    public StringTag m_6426_() { return this; }
    public String m_7916_() { return data; }
    /**
     * The value is quoted without escaping, unlike Minecraft.
     */
    public String toString() { return '"' + data + '"'; }
}
