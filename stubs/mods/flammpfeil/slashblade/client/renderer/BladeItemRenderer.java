// Stand-in for the blade mod's item renderer.
package mods.flammpfeil.slashblade.client.renderer;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import mods.flammpfeil.slashblade.event.client.RenderOverrideEvent;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;

public class BladeItemRenderer {
    private static final RenderType BLADE = new RenderType("slashblade_blade");

    public static List<String> parts(ItemStack stack, ItemDisplayContext context) {
        boolean damaged = stack.m_41773_() >= stack.m_41776_();
        if (context == ItemDisplayContext.GUI) return List.of(damaged ? "item_damaged" : "item_blade");
        return List.of(damaged ? "blade_damaged" : "blade", "effect", "sheath");
    }

    public static boolean drawPart(ItemStack stack, String part, PoseStack poseStack, MultiBufferSource buffer, int light) {
        if (MinecraftForge.EVENT_BUS.post(new RenderOverrideEvent(stack, part, poseStack, buffer, light))) return false;
        // Puts one plain quad under a single render type in place of the blade mod's model part
        // rendering.
        buffer.m_6299_(BLADE).putBulkData(poseStack.m_85850_(), new BakedQuad(-1), 1, 1, 1, 1, light, OverlayTexture.f_118083_, true);
        return true;
    }
}
