// Stand-in for Minecraft's text component: a translation key.
package net.minecraft.network.chat;

public class Component {
    private final String key;

    private Component(String key) { this.key = key; }
    public static Component m_237115_(String key) { return new Component(key); }
    public String toString() { return key; }
}
