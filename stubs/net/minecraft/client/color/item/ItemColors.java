// Stand-in for Minecraft's item colours.
package net.minecraft.client.color.item;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemColors {
    /**
     * Colour comes from the registry name, not from registered handlers.
     */
    public int m_92676_(ItemStack stack, int tintIndex) { return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).hashCode() & 0xFFFFFF; }
}
