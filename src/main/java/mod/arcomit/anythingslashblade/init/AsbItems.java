/*
 * Holds the deferred item register for the anythingslashblade namespace and its
 * ANYTHING_SLASH_BLADE entry. register(bus) must be given the mod event bus, because a
 * DeferredRegister only creates its entries during that bus's registration phase.
 */
package mod.arcomit.anythingslashblade.init;

import mod.arcomit.anythingslashblade.item.AnythingSlashBladeItem;

import mods.flammpfeil.slashblade.item.ItemTierSlashBlade;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AsbItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "anythingslashblade");

    public static void register(IEventBus bus){
        ITEMS.register(bus);
    }

    public static final RegistryObject<Item> ANYTHING_SLASH_BLADE = ITEMS.register("anything_slash_blade", ()->new AnythingSlashBladeItem(new ItemTierSlashBlade(40, 4f), 4, 0f, new Item.Properties()));
}
