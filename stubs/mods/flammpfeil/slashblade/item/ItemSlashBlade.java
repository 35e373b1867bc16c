// Stand-in for the blade mod's blade item.
package mods.flammpfeil.slashblade.item;

import java.util.List;

import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.event.SlashBladeEvent;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;

public class ItemSlashBlade extends SwordItem {
    public static final Capability<ISlashBladeState> BLADESTATE = new Capability<>();

    public ItemSlashBlade(Tier tier, int attackDamageIn, float attackSpeedIn, Properties builder) { super(tier, attackDamageIn, attackSpeedIn, builder); }

    public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag nbt) {
        CompoundTag state = stack.m_41784_().m_128469_("bladeState").m_6426_();
        if (!state.m_128441_("maxDamage")) state.m_128405_("maxDamage", super.getMaxDamage(stack));
        return new State(state);
    }

    private static ISlashBladeState state(ItemStack stack) { return stack.getCapability(BLADESTATE).resolve().orElseThrow(); }
    public int getDamage(ItemStack stack) { return state(stack).getDamage(); }
    public void setDamage(ItemStack stack, int damage) { state(stack).setDamage(Math.max(0, damage)); }
    public int getMaxDamage(ItemStack stack) { return state(stack).getMaxDamage(); }

    /**
     * Only posts the hit event and returns true; the blade mod's item also wears the blade on a
     * hit.
     */
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        MinecraftForge.EVENT_BUS.post(new SlashBladeEvent.HitEvent(stack, target, attacker));
        return true;
    }

    public boolean isDestructable(ItemStack stack) { return stack.m_41784_().m_128469_("bladeState").m_128471_("isDestructable"); }
    /**
     * Adds only the sword type line; the blade mod's tooltip lists further blade details as well.
     */
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) { appendSwordType(stack, level, tooltip, flag); }

    public void appendSwordType(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("slashblade.sword_type." + (state(stack).isDefaultBewitched() ? "bewitched" : "none")));
    }

    // The blade state and its capability provider, kept in one compound.
    public static class State implements ISlashBladeState, ICapabilityProvider, INBTSerializable<CompoundTag> {
        private final CompoundTag tag;

        public State(CompoundTag tag) { this.tag = tag; }
        @SuppressWarnings("unchecked")
        public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
            return cap == BLADESTATE ? LazyOptional.of((T) this) : LazyOptional.empty();
        }

        public CompoundTag serializeNBT() { return tag.m_6426_(); }
        public void deserializeNBT(CompoundTag saved) { tag.m_128391_(saved); }
        public int getDamage() { return tag.m_128451_("Damage"); }
        public void setDamage(int damage) { tag.m_128405_("Damage", damage); }
        public int getMaxDamage() { return tag.m_128451_("maxDamage"); }
        public void setMaxDamage(int maxDamage) { tag.m_128405_("maxDamage", maxDamage); }
        public float getBaseAttackModifier() { return tag.m_128457_("baseAttackModifier"); }
        public void setBaseAttackModifier(float modifier) { tag.m_128350_("baseAttackModifier", modifier); }

        public ResourceLocation getSlashArtsKey() {
            String key = tag.m_128461_("SlashArts");
            return new ResourceLocation(key.isEmpty() ? "slashblade:none" : key);
        }

        public void setSlashArtsKey(ResourceLocation key) { tag.m_128359_("SlashArts", key.toString()); }
        public List<ResourceLocation> getSpecialEffects() { return tag.m_128437_("SpecialEffects", 8).stream().map(effect -> new ResourceLocation(effect.m_7916_())).toList(); }
        public void setSpecialEffects(ListTag effects) { tag.m_128365_("SpecialEffects", effects); }
        public boolean isDefaultBewitched() { return tag.m_128471_("isDefaultBewitched"); }
        public void setDefaultBewitched(boolean bewitched) { tag.m_128379_("isDefaultBewitched", bewitched); }
        public int getColorCode() { return tag.m_128451_("SummonedSwordColor"); }
        public void setColorCode(int color) { tag.m_128405_("SummonedSwordColor", color); }
        public String getTranslationKey() { return tag.m_128461_("translationKey"); }
    }
}
