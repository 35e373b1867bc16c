// Stand-in for Minecraft's item tier: its wear and attack bonus.
package net.minecraft.world.item;

public interface Tier {
    int m_6609_();

    float m_6631_();
}
