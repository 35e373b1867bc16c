package mod.arcomit.anythingslashblade.network;

import java.util.function.Supplier;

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
        return new ToggleSlashBladeModePacket(buf.m_130267_());
    }

    public void encode(FriendlyByteBuf buf) {
        buf.m_130055_(this.itemStack);
    }

    public static class Handler {
        public static void handle(ToggleSlashBladeModePacket msg, Supplier<NetworkEvent.Context> contextSupplier) {
            contextSupplier.get().enqueueWork(() -> {
                // 将客户端发来的物品放入服务端玩家主手
                ServerPlayer player = contextSupplier.get().getSender();
                if (player != null) {
                    player.m_21008_(InteractionHand.MAIN_HAND, msg.itemStack);
                }
            });
            contextSupplier.get().setPacketHandled(true);
        }
    }
}
