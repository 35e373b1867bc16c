/*
 * Registers a JEI plugin that gives each ItemSlashBlade entry of AsbItems.ITEMS a subtype
 * interpreter delegating to JEICompat.syncSlashBlade, so JEI tells stacks of those items apart by
 * the string that method returns.
 */
package mod.arcomit.anythingslashblade.compat.jei;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.ISubtypeRegistration;

import mod.arcomit.anythingslashblade.init.AsbItems;

import mods.flammpfeil.slashblade.compat.jei.JEICompat;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;

import net.minecraft.resources.ResourceLocation;

@JeiPlugin
public class AsbJeiCompat implements IModPlugin {
    @Override
    public ResourceLocation getPluginUid() {
        // Fixed namespaced id that JEI uses to identify this plugin.
        return new ResourceLocation("anythingslashblade", "jei_plugin");
    }

    @Override
    public void registerItemSubtypes(ISubtypeRegistration registration) {
        AsbItems.ITEMS.getEntries().forEach(itemRegistryObject -> {
            if (itemRegistryObject.get() instanceof ItemSlashBlade slashBlade){
                registration.registerSubtypeInterpreter(slashBlade,(stack, nbt)-> JEICompat.syncSlashBlade(stack, nbt));
            }
        });
    }
}
