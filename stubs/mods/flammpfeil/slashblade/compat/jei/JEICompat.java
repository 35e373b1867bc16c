// Stand-in for the blade mod's JEI support.
package mods.flammpfeil.slashblade.compat.jei;

import mezz.jei.api.ingredients.subtypes.UidContext;

import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;

import net.minecraft.world.item.ItemStack;

public class JEICompat {
    public static String syncSlashBlade(ItemStack stack, UidContext context) {
        return stack.getCapability(ItemSlashBlade.BLADESTATE).resolve().map(ISlashBladeState::getTranslationKey).orElse("");
    }
}
