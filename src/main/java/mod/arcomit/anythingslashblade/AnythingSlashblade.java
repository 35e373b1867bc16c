/*
 * Serves as the Forge mod entry point. Its constructor logs a load message and passes the mod
 * event bus to AsbItems.register so the item registrations join mod loading, and prefix builds
 * resource locations inside this mod's namespace.
 */
package mod.arcomit.anythingslashblade;

import com.mojang.logging.LogUtils;

import mod.arcomit.anythingslashblade.init.AsbItems;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(AnythingSlashblade.MODID)
public class AnythingSlashblade{
    public static final String MODID = "anythingslashblade";
    private static final Logger LOGGER = LogUtils.getLogger();
    public AnythingSlashblade(){
        LOGGER.info("NegoreRouse is loaded!");
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        IEventBus forgeEventBus = MinecraftForge.EVENT_BUS;
        AsbItems.register(modEventBus);
    }

    /**
     * For example, prefix("blade") yields anythingslashblade:blade.
     */
    public static ResourceLocation prefix(String path) {
        return new ResourceLocation(MODID, path);
    }
}
