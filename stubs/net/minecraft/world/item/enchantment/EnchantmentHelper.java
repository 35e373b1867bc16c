// Stand-in for Minecraft's enchantment helper.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static Map<String, Integer> m_44831_(ItemStack stack) {
        Map<String, Integer> enchantments = new LinkedHashMap<>();
        for (Tag tag : stack.m_41784_().m_128437_("Enchantments", 10)) {
            CompoundTag entry = (CompoundTag) tag;
            enchantments.put(entry.m_128461_("id"), entry.m_128451_("lvl"));
        }
        return enchantments;
    }

    public static void m_44865_(Map<String, Integer> enchantments, ItemStack stack) {
        ListTag list = new ListTag();
        enchantments.forEach((id, level) -> {
            CompoundTag entry = new CompoundTag();
            entry.m_128359_("id", id);
            entry.m_128405_("lvl", level);
            list.add(entry);
        });
        // An empty map still stores an empty list, where Minecraft removes the key.
        stack.m_41784_().m_128365_("Enchantments", list);
    }
}
