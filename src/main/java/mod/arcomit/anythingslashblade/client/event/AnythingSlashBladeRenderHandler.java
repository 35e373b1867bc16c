/*
 * Replaces parts of SlashBlade's rendering for AnythingSlashBladeItem stacks by drawing the item
 * bound in the blade's tag, as read through ToggleSlashBladeModeHandler. onRender picks a branch
 * by the event's target string. Each drawing branch saves the pose stack, applies a fixed offset
 * and scale factors, renders through ItemRenderUtils and restores the stack, so its transforms
 * stay out of later parts. Stacks of any other item pass through untouched.
 */
package mod.arcomit.anythingslashblade.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import mod.arcomit.anythingslashblade.AnythingSlashblade;
import mod.arcomit.anythingslashblade.client.utils.ItemRenderUtils;
import mod.arcomit.anythingslashblade.item.AnythingSlashBladeItem;

import mods.flammpfeil.slashblade.event.client.RenderOverrideEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = AnythingSlashblade.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class AnythingSlashBladeRenderHandler {
    @SubscribeEvent
    public static void onRender(RenderOverrideEvent event) {
        // Only stacks whose item is an AnythingSlashBladeItem are handled; every other render
        // event is ignored here.
        if (event.getStack().m_41720_() instanceof AnythingSlashBladeItem) {
            Minecraft mc = Minecraft.m_91087_();
            PoseStack stack = event.getPoseStack();
            MultiBufferSource bufferIn = event.getBuffer();
            int combinedLight = event.getPackedLightIn();
            ItemStack parent = event.getStack();
            ItemStack item;
            if (ToggleSlashBladeModeHandler.hasBoundItem(parent)) {
                item = ToggleSlashBladeModeHandler.getBoundItem(parent);
            } else {
                item = new ItemStack(Items.f_41852_);
            }

            // The intact and damaged blade targets both cancel the event and draw the bound item
            // with the FIXED display context, using the same offset, factors and rotation.
            if (event.getTarget().equals("blade")||event.getTarget().equals("blade_damaged")) {
                event.setCanceled(true);
                stack.m_85836_();
                stack.m_85837_(-60D, 3.6019D, 0.0D);
                stack.m_85841_(1.3F, 1.3F, 1.0F);
                stack.m_85841_(100.0F,100.0F,100.0F);
                stack.m_252781_(Axis.f_252403_.m_252977_(35.0F));
                ItemRenderUtils.render(
                        item,
                        ItemDisplayContext.FIXED,
                        false,
                        stack,
                        bufferIn,
                        combinedLight,
                        OverlayTexture.f_118083_,
                        mc.m_91291_().m_174264_(item, mc.f_91073_, null, 0));
                stack.m_85849_();
            }
            // The effect target uses factors of 1.32, 1.32 and 1.02 instead of 1.3, 1.3 and 1.0.
            // Otherwise it matches the blade branch, except that it passes null and true as two
            // extra arguments to ItemRenderUtils.render.
            if (event.getTarget().equals("effect")) {
                event.setCanceled(true);
                stack.m_85836_();
                stack.m_85837_(-60D, 3.6019D, 0.0D);
                stack.m_85841_(1.32F, 1.32F, 1.02F);
                stack.m_85841_(100.0F,100.0F,100.0F);
                stack.m_252781_(Axis.f_252403_.m_252977_(35.0F));
                ItemRenderUtils.render(
                        item,
                        ItemDisplayContext.FIXED,
                        false,
                        stack,
                        bufferIn,
                        combinedLight,
                        OverlayTexture.f_118083_,
                        mc.m_91291_().m_174264_(item, mc.f_91073_, null, 0),
                        null,
                        true);
                stack.m_85849_();
            }
            // 处理物品模型渲染
            if (event.getTarget().equals("item_blade") || event.getTarget().equals("item_damaged")) {
                stack.m_85836_();
                stack.m_85837_(0.0D, 0.09D, 14.2D);
                stack.m_85841_(100.0F,100.0F,100.0F);
                ItemRenderUtils.render(
                        item,
                        ItemDisplayContext.GUI,
                        false,
                        stack,
                        bufferIn,
                        combinedLight,
                        OverlayTexture.f_118083_,
                        mc.m_91291_().m_174264_(item, mc.f_91073_, null, 0));
                stack.m_85849_();
            }


            // 处理刀鞘渲染逻辑
            if (event.getTarget().equals("sheath")){
                event.setCanceled(true);
            }
        }
    }
}
