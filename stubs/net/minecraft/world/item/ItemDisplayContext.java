// Stand-in for Minecraft's item display contexts.
package net.minecraft.world.item;

public enum ItemDisplayContext {
    FIRST_PERSON_RIGHT_HAND, GUI, GROUND, FIXED;

    public boolean m_269069_() { return this == FIRST_PERSON_RIGHT_HAND; }
}
