/*
 * Defines the client-only key mapping for toggling slash-blade mode and registers it when
 * RegisterKeyMappingsEvent fires on the mod bus.
 */
package mod.arcomit.anythingslashblade.init;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD, modid = "anythingslashblade")
public class AsbKeys {
    /**
     * The IN_GAME conflict context means this key only clashes with other in-game bindings. The
     * name and category strings are translation keys shown in the controls screen.
     */
    public static final KeyMapping TOGGLE_SLASHBLADE_MODE = new KeyMapping(
            "key.anythingslashblade.toggle_slashblade_mode",
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            -1, // 默认不绑定
            "category.anythingslashblade"
    );

    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        event.register(TOGGLE_SLASHBLADE_MODE);
    }
}
