// Stand-in for Minecraft's sheet render types.
package net.minecraft.client.renderer;

public class Sheets {
    private static final RenderType TRANSLUCENT_ITEM = new RenderType("translucent_item");

    public static RenderType m_110791_() { return TRANSLUCENT_ITEM; }
}
