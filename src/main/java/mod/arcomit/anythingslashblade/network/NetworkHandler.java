/*
 * Owns the mod's SimpleChannel and registers its message types during common setup, so both sides
 * hold the same ids before any packet is sent.
 */
package mod.arcomit.anythingslashblade.network;

import mod.arcomit.anythingslashblade.AnythingSlashblade;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod.EventBusSubscriber(modid = "anythingslashblade", bus = Mod.EventBusSubscriber.Bus.MOD)
public class NetworkHandler {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * The protocol version is "1", and both the client and server acceptors test it with equals,
     * so a peer reporting any other version is rejected.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            AnythingSlashblade.prefix("main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    @SubscribeEvent
    public static void register(FMLCommonSetupEvent event) {
        // Ids are handed out in registration order from 0, so the toggle packet gets id 0 and both
        // sides must register in the same order.
        int id = 0;
        // 注册模式切换包
        INSTANCE.registerMessage(
                id++,
                ToggleSlashBladeModePacket.class,
                ToggleSlashBladeModePacket::encode,
                ToggleSlashBladeModePacket::decode,
                ToggleSlashBladeModePacket.Handler::handle
        );
    }
}
