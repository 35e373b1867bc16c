// Stand-in for Minecraft's client.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Level f_91073_ = new Level(true);
    public final Player f_91074_ = new Player(f_91073_);
    public final ServerPlayer serverPlayer = new ServerPlayer(new Level(false));
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    private final ItemRenderer itemRenderer = new ItemRenderer();

    public static Minecraft m_91087_() { return INSTANCE; }
    /**
     * Always false here, while Minecraft returns true only under fabulous graphics.
     */
    public static boolean m_91085_() { return false; }
    public ItemRenderer m_91291_() { return itemRenderer; }

    public void keyPress(int key) {
        keyMappings.stream().filter(mapping -> mapping.getKey() == key).forEach(KeyMapping::click);
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key());
    }
}
