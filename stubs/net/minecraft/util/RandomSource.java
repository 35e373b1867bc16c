// Stand-in for Minecraft's random source.
package net.minecraft.util;

public interface RandomSource {
    static RandomSource m_216335_(long seed) { return new RandomSource() {}; }
    default void m_188584_(long seed) {}
}
