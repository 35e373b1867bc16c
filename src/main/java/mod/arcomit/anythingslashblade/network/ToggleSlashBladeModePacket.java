/*
 * Carries an ItemStack from client to server to swap the main-hand item between the anything slash
 * blade and the item bound into it. The server accepts the stack only if it matches what the held
 * item implies.
 */
package mod.arcomit.anythingslashblade.network;

import java.util.function.Supplier;

import mod.arcomit.anythingslashblade.client.event.ToggleSlashBladeModeHandler;
import mod.arcomit.anythingslashblade.init.AsbItems;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public class ToggleSlashBladeModePacket {
    private final ItemStack itemStack;

    public ToggleSlashBladeModePacket(ItemStack itemStack) {
        this.itemStack = itemStack;
    }

    public static ToggleSlashBladeModePacket decode(FriendlyByteBuf buf) {
        // Reads the stack with m_130267_ in the form encode writes it with m_130055_; the two must
        // stay symmetric.
        return new ToggleSlashBladeModePacket(buf.m_130267_());
    }

    public void encode(FriendlyByteBuf buf) {
        buf.m_130055_(this.itemStack);
    }

    public static class Handler {
        public static void handle(ToggleSlashBladeModePacket msg, Supplier<NetworkEvent.Context> contextSupplier) {
            // enqueueWork defers the body to the server main thread, where the player's inventory
            // can be changed.
            contextSupplier.get().enqueueWork(() -> {
                // 按服务端主手物品核对并绑定客户端发来的物品，再放入主手
                ServerPlayer player = contextSupplier.get().getSender();
                // Example: a held blade with a bound sword expects a sword with equal m_41613_,
                // and the blade is nested into it. A held item with nothing bound expects a fresh
                // ANYTHING_SLASH_BLADE stack.
                if (player != null && !player.m_21205_().m_41619_()) {
                    ItemStack held = player.m_21205_();
                    ItemStack expected = ToggleSlashBladeModeHandler.hasBoundItem(held) ? ToggleSlashBladeModeHandler.getBoundItem(held) : new ItemStack(AsbItems.ANYTHING_SLASH_BLADE.get());
                    if (msg.itemStack.m_150930_(expected.m_41720_()) && msg.itemStack.m_41613_() == expected.m_41613_()) {
                        ToggleSlashBladeModeHandler.setBoundItem(msg.itemStack, held);
                        player.m_21008_(InteractionHand.MAIN_HAND, msg.itemStack);
                    }
                }
            });
            // Marks the packet handled at once, before the queued work runs.
            contextSupplier.get().setPacketHandled(true);
        }
    }
}
