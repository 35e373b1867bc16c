/*
 * On each SlashBlade hit by an AnythingSlashBladeItem, passes the hit to the item bound into that
 * blade, so the bound item's own attack hooks run with the same target and attacker.
 */
package mod.arcomit.anythingslashblade.event;

import mod.arcomit.anythingslashblade.client.event.ToggleSlashBladeModeHandler;
import mod.arcomit.anythingslashblade.item.AnythingSlashBladeItem;

import mods.flammpfeil.slashblade.event.SlashBladeEvent;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "anythingslashblade", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class AnythingSlashBladeAttackHandler {

    @SubscribeEvent
    public static void onHitEvent(SlashBladeEvent.HitEvent hitEvent){
        LivingEntity owner = hitEvent.getUser();
        LivingEntity target = hitEvent.getTarget();
        Level level = owner.m_9236_();
        // Returns early when level.m_5776_() is true, so the forwarding below only happens where
        // that check is false.
        if (level.m_5776_()) return;
        ItemStack itemStack = hitEvent.getBlade();
        if (itemStack.m_41720_() instanceof AnythingSlashBladeItem) {
            ItemStack boundItem = ToggleSlashBladeModeHandler.getBoundItem(itemStack);
            if (!boundItem.m_41619_()) {
                // A bound item that is itself an ItemSlashBlade gets neither hook; only non-empty
                // bound items of other kinds are forwarded.
                if (boundItem.m_41720_() instanceof ItemSlashBlade) return;
                // onLeftClickEntity takes a Player, so an owner of any other kind skips it and
                // only gets the m_7579_ call below.
                if (owner instanceof Player player) {
                    boundItem.m_41720_().onLeftClickEntity(boundItem,player,target);
                }
                boundItem.m_41720_().m_7579_(boundItem,target,owner);
            }
        }
    }
}
