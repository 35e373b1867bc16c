// Stand-in for the blade mod's main class: it registers one plain blade.
package mods.flammpfeil.slashblade;

import mods.flammpfeil.slashblade.item.ItemSlashBlade;
import mods.flammpfeil.slashblade.item.ItemTierSlashBlade;

import net.minecraft.world.item.Item;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@Mod("slashblade")
public class SlashBlade {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "slashblade");

    public SlashBlade() {
        // Registers only one item; the blade mod registers many more.
        ITEMS.register("slashblade", () -> new ItemSlashBlade(new ItemTierSlashBlade(40, 4f), 4, 0f, new Item.Properties()));
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
