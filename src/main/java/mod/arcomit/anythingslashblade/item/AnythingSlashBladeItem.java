/*
 * A SlashBlade item whose stack can carry another item, bound through ToggleSlashBladeModeHandler,
 * and take on that item's block breaking, display name and description id, falling back to
 * SlashBlade behaviour when nothing is bound. When capabilities are set up, the stack's bladeState
 * tag gets this item's texture, model, maxDamage and summoned-sword colour. An optional
 * isDestructable boolean in the stack tag drives both destructibility and the sword-type tooltip
 * line.
 */
package mod.arcomit.anythingslashblade.item;

import java.awt.Color;
import java.util.List;

import mod.arcomit.anythingslashblade.AnythingSlashblade;
import mod.arcomit.anythingslashblade.client.event.ToggleSlashBladeModeHandler;

import mods.flammpfeil.slashblade.item.ItemSlashBlade;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class AnythingSlashBladeItem extends ItemSlashBlade {
    /**
     * Paths written into bladeState as TextureName and ModelName each time capabilities are
     * initialised.
     */
    ResourceLocation default_texture = AnythingSlashblade.prefix("model/blade/anything_slashblade.png");
    ResourceLocation default_model = AnythingSlashblade.prefix("model/blade/anything_slashblade.obj");

    public AnythingSlashBladeItem(Tier tier, int attackDamageIn, float attackSpeedIn, Item.Properties builder) {
        super(tier, attackDamageIn, attackSpeedIn, builder);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public boolean m_6813_(ItemStack stack, Level worldIn, BlockState state, BlockPos pos, LivingEntity entityLiving) {
        // super runs first for its effects on this stack, but its result is dropped and the bound
        // item's m_6813_ decides the return value.
        if (ToggleSlashBladeModeHandler.hasBoundItem(stack)) {
            ItemStack boundItem = ToggleSlashBladeModeHandler.getBoundItem(stack);
            super.m_6813_(stack, worldIn, state, pos, entityLiving);
            return boundItem.m_41720_().m_6813_(boundItem,worldIn,state,pos,entityLiving);
        } else {
            return super.m_6813_(stack, worldIn, state, pos, entityLiving);
        }
    }

    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag nbt) {
        // Both branches write the same four keys into bladeState before super builds the
        // capabilities, so earlier values of those keys are always replaced. The branches differ
        // only in that a missing bladeState compound is created and added.
        CompoundTag tag = stack.m_41784_();
        if (tag.m_128441_("bladeState")){
            CompoundTag bladeState = tag.m_128469_("bladeState");
            bladeState.m_128359_("TextureName",default_texture.toString());
            bladeState.m_128359_("ModelName",default_model.toString());
            bladeState.m_128405_("maxDamage",40);
            // Color(int) sets alpha to 255, so getRGB returns 0xFF3333FF, stored as the signed int
            // -13421569.
            bladeState.m_128405_("SummonedSwordColor", new Color(0x3333FF).getRGB());
        } else {
            CompoundTag bladeState = new CompoundTag();
            bladeState.m_128359_("TextureName",default_texture.toString());
            bladeState.m_128359_("ModelName",default_model.toString());
            bladeState.m_128405_("maxDamage",40);
            bladeState.m_128405_("SummonedSwordColor", new Color(0x3333FF).getRGB());
            tag.m_128365_("bladeState",bladeState);
        }
        return super.initCapabilities(stack, nbt);
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        // The name comes from the bound item's m_7626_ called on the bound stack, not on this
        // blade stack.
        if (ToggleSlashBladeModeHandler.hasBoundItem(stack)) {
            return ToggleSlashBladeModeHandler.getBoundItem(stack).m_41720_().m_7626_(ToggleSlashBladeModeHandler.getBoundItem(stack));
        } else {
            return super.m_7626_(stack);
        }
    }

    @Override
    public String m_5671_(ItemStack stack) {
        // Order: the bound item's m_41778_, then a non-blank capability translation key, then a
        // non-blank bladeState translationKey in NBT, then super. For example, no bound item, a
        // blank capability key and a translationKey set in NBT give that NBT key.
        if (ToggleSlashBladeModeHandler.hasBoundItem(stack)) {
            return ToggleSlashBladeModeHandler.getBoundItem(stack).m_41778_();
        } else {
            return stack.getCapability(BLADESTATE)
                    .filter(s-> !s.getTranslationKey().isBlank())
                    .map(s->s.getTranslationKey()).orElseGet(() -> this.stackDefaultDescriptionId(stack));
        }
    }
    private String stackDefaultDescriptionId(ItemStack itemStack) {
        CompoundTag tag = itemStack.m_41784_();
        // A missing bladeState and a blank translationKey both fall back to the super description
        // id.
        if (!tag.m_128441_("bladeState")) return super.m_5671_(itemStack);
        String name = tag.m_128469_("bladeState").m_128461_("translationKey");
        return !name.isBlank() ? name : super.m_5671_(itemStack);
    }

    @Override
    public boolean isDestructable(ItemStack itemStack) {
        CompoundTag tag = itemStack.m_41784_();
        // With the key absent the stack is not destructible; otherwise the stored boolean is
        // returned.
        if (!tag.m_128441_("isDestructable")) return false;
        return tag.m_128471_("isDestructable");
    }

    @Override
    public void appendSwordType(ItemStack stack, Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        CompoundTag tag = stack.m_41784_();
        // The sword-type line is added only when the stack has no isDestructable key; its value
        // does not matter, and even false suppresses the line.
        if (!tag.m_128441_("isDestructable")) super.appendSwordType(stack,worldIn,tooltip,flagIn);
    }
}
