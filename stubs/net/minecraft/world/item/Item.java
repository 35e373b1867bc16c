// Stand-in for Minecraft's item, with the Forge hooks the mod overrides or calls.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
    private final int maxDamage;

    public Item(Properties properties) { this.maxDamage = properties.maxDamage; }

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) { return false; }
    public boolean onLeftClickEntity(ItemStack stack, Player player, LivingEntity entity) { return false; }
    public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag nbt) { return null; }
    public Component m_7626_(ItemStack stack) { return Component.m_237115_(m_5671_(stack)); }
    public String m_5671_(ItemStack stack) { return "item." + ForgeRegistries.ITEMS.getKey(this).toString().replace(':', '.'); }
    public boolean isDamageable(ItemStack stack) { return maxDamage > 0; }
    public int getDamage(ItemStack stack) { return stack.m_41784_().m_128451_("Damage"); }
    public void setDamage(ItemStack stack, int damage) { stack.m_41784_().m_128405_("Damage", Math.max(0, damage)); }
    public int getMaxDamage(ItemStack stack) { return maxDamage; }
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}

    public static class Properties {
        private int maxDamage;

        /**
         * Stack size is not set to one, unlike Minecraft.
         */
        public Properties m_41503_(int maxDamage) { this.maxDamage = maxDamage; return this; }
    }
}
