/*
 * Hooks every ItemSlashBlade registered in AsbItems into SlashBlade's client model handling.
 * During client setup, queued work registers a slashblade:user item property for each blade, and
 * at model baking each blade is passed to ClientHandler.bakeBlade. Entries of AsbItems.ITEMS that
 * are not ItemSlashBlade are skipped in both passes.
 */
package mod.arcomit.anythingslashblade.client.event;

import mod.arcomit.anythingslashblade.AnythingSlashblade;
import mod.arcomit.anythingslashblade.init.AsbItems;

import mods.flammpfeil.slashblade.client.ClientHandler;
import mods.flammpfeil.slashblade.client.renderer.model.BladeModel;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = AnythingSlashblade.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class BladeRenderHandler {
    @SubscribeEvent
    public static void setModelUser(FMLClientSetupEvent event) {
        event.enqueueWork(() -> AsbItems.ITEMS.getEntries().forEach(itemRegistryObject -> {
            if (itemRegistryObject.get() instanceof ItemSlashBlade blade) {
                // The property is used for its side effect: each evaluation stores the holding
                // entity, which may be null, in the static BladeModel.user, and the returned value
                // is always 0.
                ItemProperties.register(blade,new ResourceLocation("slashblade:user"),(stack, world, living, seed)->{
                    BladeModel.user = living;
                    return 0;
                });
            }
        }));
    }

    @SubscribeEvent
    public static void baked(ModelEvent.ModifyBakingResult event) {
        AsbItems.ITEMS.getEntries().forEach(itemRegistryObject -> {
            if (itemRegistryObject.get() instanceof ItemSlashBlade blade) {
                ClientHandler.bakeBlade(blade,event);
            }
        });
    }
}
