/*
 * Swaps the main-hand item between an ordinary item and an AnythingSlashBlade when the mod's
 * toggle key fires on the client. Each swap builds the new stack and stores the replaced stack
 * inside it under the ASB.BoundItem tag. It then sends the new stack to the server in a
 * ToggleSlashBladeModePacket and puts it in the player's main hand locally. Because each side of a
 * swap carries the other, pressing again restores the earlier item, with the blade's m_41773_
 * value and enchantments carried over.
 */
package mod.arcomit.anythingslashblade.client.event;

import mod.arcomit.anythingslashblade.AnythingSlashblade;
import mod.arcomit.anythingslashblade.init.AsbItems;
import mod.arcomit.anythingslashblade.init.AsbKeys;
import mod.arcomit.anythingslashblade.item.AnythingSlashBladeItem;
import mod.arcomit.anythingslashblade.network.NetworkHandler;
import mod.arcomit.anythingslashblade.network.ToggleSlashBladeModePacket;

import mods.flammpfeil.slashblade.item.ItemSlashBlade;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = AnythingSlashblade.MODID, value = Dist.CLIENT)
public class ToggleSlashBladeModeHandler {

    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        Minecraft mc = Minecraft.m_91087_();
        // Returns early unless both f_91073_ and f_91074_ are set, since the handler reads and
        // replaces the held stack of f_91074_.
        if (mc.f_91073_ == null || mc.f_91074_ == null) return;

        if (AsbKeys.TOGGLE_SLASHBLADE_MODE.m_90859_()) {
            ItemStack heldStack = mc.f_91074_.m_21205_();

            // The restore path applies when the held stack has a binding, is an
            // AnythingSlashBladeItem, or m_41619_ is true. It then does nothing if getBoundItem
            // gives a stack with m_41619_ true, such as the ItemStack.f_41583_ returned when no
            // tag exists.
            if(hasBoundItem(heldStack) || heldStack.m_41720_() instanceof AnythingSlashBladeItem || heldStack.m_41619_()){
                ItemStack item = getBoundItem(heldStack);
                if (!item.m_41619_()) {
                    // Before the swap, the blade's m_41773_ value and its enchantments are written
                    // onto the restored item, and the blade is bound into it so the next press
                    // brings the blade back.
                    item.m_41721_(heldStack.m_41773_());
                    EnchantmentHelper.m_44865_(EnchantmentHelper.m_44831_(heldStack), item);
                    setBoundItem(item, heldStack);
                    ToggleSlashBladeModePacket packet = new ToggleSlashBladeModePacket(item);
                    NetworkHandler.INSTANCE.sendToServer(packet);
                    mc.f_91074_.m_21008_(InteractionHand.MAIN_HAND, item);
                }
            }else{
                ItemStack blade = new ItemStack(AsbItems.ANYTHING_SLASH_BLADE.get());
                blade.getCapability(ItemSlashBlade.BLADESTATE).ifPresent((state)->{
                    //设置血槽
                    if (heldStack.m_41720_().isDamageable(heldStack)) {
                        state.setMaxDamage(heldStack.m_41776_());
                        state.setDamage(heldStack.m_41773_());
                    } else {
                        state.setMaxDamage(1);
                        state.setDamage(0);
                        blade.m_41784_().m_128379_("Unbreakable", true);
                    }
                    //设置斩性
                    if (heldStack.m_41720_() instanceof SwordItem swordItem) {
                        // A held SlashBlade copies its attack modifier, slash arts, special
                        // effects, bewitched default and colour from its own state, with the
                        // special effects rewritten as a list of string tags.
                        if(heldStack.m_41720_() instanceof ItemSlashBlade){
                            if(((ItemSlashBlade) heldStack.m_41720_()).isDestructable(heldStack)){
                                blade.m_41784_().m_128379_("isDestructable", true);
                            }
                            heldStack.getCapability(ItemSlashBlade.BLADESTATE).ifPresent((srcState)->{
                                state.setBaseAttackModifier(srcState.getBaseAttackModifier());

                                state.setSlashArtsKey(srcState.getSlashArtsKey());

                                if (srcState.getSpecialEffects() != null && !srcState.getSpecialEffects().isEmpty()){
                                    ListTag specialEffects = new ListTag();
                                    srcState.getSpecialEffects().forEach(effect->specialEffects.add(StringTag.m_129297_(effect.toString())));
                                    state.setSpecialEffects(specialEffects);
                                }

                                state.setSlashArtsKey(srcState.getSlashArtsKey());

                                state.setDefaultBewitched(srcState.isDefaultBewitched());

                                state.setColorCode(srcState.getColorCode());
                            });
                        }else{
                            // Other swords, and diggers below, use their tool's value plus 1, so a
                            // sword whose m_43299_ returns 3 yields a modifier of 4.0. Tridents
                            // get 9 and anything else gets 1.
                            state.setBaseAttackModifier(swordItem.m_43299_() + 1.0F);
                        }
                    }else if(heldStack.m_41720_() instanceof DiggerItem diggerItem){
                        state.setBaseAttackModifier(diggerItem.m_41008_() + 1.0F);
                    }else if(heldStack.m_41720_() instanceof TridentItem){
                        state.setBaseAttackModifier(9.0F);
                    }else{
                        state.setBaseAttackModifier(1.0F);
                    }


                    EnchantmentHelper.m_44865_(EnchantmentHelper.m_44831_(heldStack), blade);
                });

                setBoundItem(blade, heldStack);
                ToggleSlashBladeModePacket packet = new ToggleSlashBladeModePacket(blade);
                NetworkHandler.INSTANCE.sendToServer(packet);
                mc.f_91074_.m_21008_(InteractionHand.MAIN_HAND, blade);
            }
        }
    }

    public static boolean hasBoundItem(ItemStack stack) {
        CompoundTag nbt = stack.m_41784_();
        return nbt.m_128441_("ASB.BoundItem");
    }

    /**
     * Returns ItemStack.f_41583_ when there is no ASB.BoundItem tag; otherwise it rebuilds a stack
     * from that compound with ItemStack.m_41712_.
     */
    public static ItemStack getBoundItem(ItemStack stack) {
        if (!hasBoundItem(stack)) {
            return ItemStack.f_41583_;
        }
        CompoundTag nbt = stack.m_41784_();
        CompoundTag itemTag = nbt.m_128469_("ASB.BoundItem");
        return ItemStack.m_41712_(itemTag);
    }

    /**
     * Writes an m_41777_ result of boundItem into a fresh compound under ASB.BoundItem on
     * currentStack, replacing any earlier binding. The holder is the first argument.
     */
    public static void setBoundItem(ItemStack currentStack, ItemStack boundItem) {
        CompoundTag nbt = currentStack.m_41784_();
        CompoundTag itemTag = new CompoundTag();
        boundItem.m_41777_().m_41739_(itemTag);
        nbt.m_128365_("ASB.BoundItem", itemTag);
    }
}
