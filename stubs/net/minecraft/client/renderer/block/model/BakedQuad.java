// Stand-in for Minecraft's baked quad: only its tint index.
package net.minecraft.client.renderer.block.model;

public class BakedQuad {
    private final int tintIndex;

    public BakedQuad(int tintIndex) { this.tintIndex = tintIndex; }
    public boolean m_111304_() { return tintIndex != -1; }
    public int m_111305_() { return tintIndex; }
}
