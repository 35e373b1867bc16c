// Stand-in for the blade mod's client setup: it bakes a blade's model.
package mods.flammpfeil.slashblade.client;

import mods.flammpfeil.slashblade.client.renderer.model.BladeModel;

import net.minecraft.world.item.Item;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class ClientHandler {
    public static void bakeBlade(Item blade, ModelEvent.ModifyBakingResult event) { event.getModels().put(ForgeRegistries.ITEMS.getKey(blade), new BladeModel()); }
}
