/*
 * Renders an ItemStack's baked model into a MultiBufferSource in one of three ways: through the
 * model's own per-pass render types, through a single forced RenderType, or through buffers that
 * add a BladeRenderState charge layer. render picks the model and applies the ForgeHooksClient
 * camera transform and a half-unit recentering. For each render pass it then gets a VertexConsumer
 * and hands it to renderModelLists, which emits every quad with a fixed random seed and a per-quad
 * tint. Models where m_7521_ is true, and f_42713_ stacks outside GUI, GROUND and FIXED, go to the
 * stack's custom renderer instead. Each push in render and in the consumer builders is matched by
 * a pop, so the caller's pose stack ends where it started.
 */
package mod.arcomit.anythingslashblade.client.utils;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.SheetedDecalTextureGenerator;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexMultiConsumer;
import com.mojang.math.MatrixUtil;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HalfTransparentBlock;
import net.minecraft.world.level.block.StainedGlassPaneBlock;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class ItemRenderUtils {


    /**
     * Passes a null renderType and false for isEffect, so every pass uses its own render types
     * with the ItemRenderer buffers.
     */
    public static void render(ItemStack stack, ItemDisplayContext itemDisplayContext, boolean leftHand, PoseStack poseStack, MultiBufferSource multiBufferSource, int combinedLight, int combinedOverlay, BakedModel bakedModel) {
        render(stack, itemDisplayContext, leftHand, poseStack, multiBufferSource, combinedLight, combinedOverlay, bakedModel, null, false);
    }

    /**
     * A non-null renderType overrides every pass's render types, and isEffect is then ignored.
     * When stack.m_41619_() is true, nothing is drawn and poseStack is not touched.
     */
    public static void render(ItemStack stack, ItemDisplayContext itemDisplayContext, boolean leftHand, PoseStack poseStack, MultiBufferSource multiBufferSource, int combinedLight, int combinedOverlay, BakedModel bakedModel, RenderType renderType, boolean isEffect) {
        if (!stack.m_41619_()) {
            poseStack.m_85836_();
            // These three contexts are the only ones where the model swap below happens and where
            // an f_42713_ stack may draw its baked model.
            boolean isSpecialContext = itemDisplayContext == ItemDisplayContext.GUI || itemDisplayContext == ItemDisplayContext.GROUND || itemDisplayContext == ItemDisplayContext.FIXED;
            if (isSpecialContext) {
                if (stack.m_150930_(Items.f_42713_)) {
                    bakedModel = getItemRenderer().f_115095_.m_109393_().m_119422_(ItemRenderer.f_244324_);
                } else if (stack.m_150930_(Items.f_151059_)) {
                    bakedModel = getItemRenderer().f_115095_.m_109393_().m_119422_(ItemRenderer.f_244537_);
                }
            }

            // Runs after the swap so the substituted model's camera transform is the one applied;
            // the returned model is used from here on.
            bakedModel = ForgeHooksClient.handleCameraTransforms(poseStack, bakedModel, itemDisplayContext, leftHand);
            // Shifts the origin by half a unit on each axis so a model laid out in 0..1 space sits
            // centred on the transformed origin; the custom-renderer branch also receives this
            // shift.
            poseStack.m_252880_(-0.5F, -0.5F, -0.5F);
            // Example: an f_42713_ stack in a hand context fails the second test and goes to the
            // custom renderer, even when m_7521_ is false.
            if (!bakedModel.m_7521_() && (!stack.m_150930_(Items.f_42713_) || isSpecialContext)) {
                boolean solidRender = true;
                // solidRender stays true in GUI, where m_269069_ holds, and for non-block items;
                // only a HalfTransparentBlock or StainedGlassPaneBlock item elsewhere flips it to
                // false, which selects the non-direct buffers.
                if (itemDisplayContext != ItemDisplayContext.GUI && !itemDisplayContext.m_269069_() && stack.m_41720_() instanceof BlockItem) {
                    Block block = ((BlockItem)stack.m_41720_()).m_40614_();
                    solidRender = !(block instanceof HalfTransparentBlock) && !(block instanceof StainedGlassPaneBlock);
                }

                for (BakedModel pass : bakedModel.getRenderPasses(stack, solidRender)) {
                    if (renderType == null) {
                        for (RenderType passRenderType : pass.getRenderTypes(stack, solidRender)) {
                            VertexConsumer vertexconsumer;
                            // Effect mode replaces the normal glint buffers with charge-layer
                            // buffers while keeping each pass's own render type underneath.
                            if (isEffect) {
                                vertexconsumer = createEffectVertexConsumer(multiBufferSource, stack, itemDisplayContext, solidRender, passRenderType, poseStack);
                            } else {
                                vertexconsumer = createVertexConsumer(multiBufferSource, stack, itemDisplayContext, solidRender, passRenderType, poseStack);
                            }
                            renderModelLists(pass, stack, combinedLight, combinedOverlay, poseStack, vertexconsumer);
                        }
                    } else {
                        // A forced type gets one plain buffer per pass, with no glint or charge
                        // layer added.
                        VertexConsumer vertexconsumer = multiBufferSource.m_6299_(renderType);
                        renderModelLists(pass, stack, combinedLight, combinedOverlay, poseStack, vertexconsumer);
                    }
                }
            } else {
                IClientItemExtensions.of(stack).getCustomRenderer().m_108829_(stack, itemDisplayContext, poseStack, multiBufferSource, combinedLight, combinedOverlay);
            }

            poseStack.m_85849_();
        }
    }

    /**
     * Only when ItemRenderer.m_285827_ and m_41790_ are both true does this scale a pushed pose by
     * 0.5 in GUI or 0.75 where m_269069_ holds, and hand that pose to ItemRenderer. The pop
     * happens before returning, so renderQuadList still positions quads with the unscaled pose.
     */
    private static VertexConsumer createVertexConsumer(MultiBufferSource multiBufferSource, ItemStack stack, ItemDisplayContext itemDisplayContext, boolean solidRender, RenderType renderType, PoseStack poseStack) {
        VertexConsumer vertexconsumer;
        if (ItemRenderer.m_285827_(stack) && stack.m_41790_()) {
            poseStack.m_85836_();
            PoseStack.Pose pose = poseStack.m_85850_();
            if (itemDisplayContext == ItemDisplayContext.GUI) {
                MatrixUtil.m_253023_(pose.m_252922_(), 0.5F);
            } else if (itemDisplayContext.m_269069_()) {
                MatrixUtil.m_253023_(pose.m_252922_(), 0.75F);
            }

            if (solidRender) {
                vertexconsumer = ItemRenderer.m_115207_(multiBufferSource, renderType, pose);
            } else {
                vertexconsumer = ItemRenderer.m_115180_(multiBufferSource, renderType, pose);
            }

            poseStack.m_85849_();
        } else if (solidRender) {
            // Outside the m_285827_ case, m_41790_ is passed through as the last argument rather
            // than gating the branch.
            vertexconsumer = ItemRenderer.m_115222_(multiBufferSource, renderType, true, stack.m_41790_());
        } else {
            vertexconsumer = ItemRenderer.m_115211_(multiBufferSource, renderType, true, stack.m_41790_());
        }
        return vertexconsumer;
    }

    /**
     * Unlike createVertexConsumer, this ignores m_41790_ and scales nothing. The charge layer is
     * always requested, because the fallback branches pass true for the glint flag.
     */
    private static VertexConsumer createEffectVertexConsumer(MultiBufferSource multiBufferSource, ItemStack stack, ItemDisplayContext itemDisplayContext, boolean solidRender, RenderType renderType, PoseStack poseStack) {
        VertexConsumer vertexconsumer;
        if (ItemRenderer.m_285827_(stack)) {
            poseStack.m_85836_();
            PoseStack.Pose pose = poseStack.m_85850_();

            if (solidRender) {
                vertexconsumer = getCompassEffectBufferDirect(multiBufferSource, renderType, pose);
            } else {
                vertexconsumer = getCompassEffectBuffer(multiBufferSource, renderType, pose);
            }

            poseStack.m_85849_();
        } else if (solidRender) {
            vertexconsumer = getEffectBufferDirect(multiBufferSource, renderType, true, true);
        } else {
            vertexconsumer = getEffectBuffer(multiBufferSource, renderType, true, true);
        }
        return vertexconsumer;
    }
    
    /**
     * Wraps the CHARGE buffer in a SheetedDecalTextureGenerator built from the pose's two matrices
     * and 0.0078125F. If the source returns the same consumer for both types, only the decal is
     * returned, so each vertex is not fed twice into one buffer; otherwise the decal comes first
     * in m_86168_.
     */
    public static VertexConsumer getCompassEffectBuffer(MultiBufferSource pBuffer, RenderType pRenderType, PoseStack.Pose pMatrixEntry) {
        VertexConsumer chargeBuffer = pBuffer.m_6299_(BladeRenderState.CHARGE);
        VertexConsumer renderTypeBuffer = pBuffer.m_6299_(pRenderType);
        VertexConsumer decalBuffer = new SheetedDecalTextureGenerator(chargeBuffer, pMatrixEntry.m_252922_(), pMatrixEntry.m_252943_(), 0.0078125F);
        return chargeBuffer == renderTypeBuffer ? decalBuffer : VertexMultiConsumer.m_86168_(decalBuffer, renderTypeBuffer);
    }

    /**
     * Identical to getCompassEffectBuffer except that the decal writes into CHARGE_DIRECT.
     */
    public static VertexConsumer getCompassEffectBufferDirect(MultiBufferSource pBuffer, RenderType pRenderType, PoseStack.Pose pMatrixEntry) {
        VertexConsumer chargeBuffer = pBuffer.m_6299_(BladeRenderState.CHARGE_DIRECT);
        VertexConsumer renderTypeBuffer = pBuffer.m_6299_(pRenderType);
        VertexConsumer decalBuffer = new SheetedDecalTextureGenerator(chargeBuffer, pMatrixEntry.m_252922_(), pMatrixEntry.m_252943_(), 0.0078125F);
        return chargeBuffer == renderTypeBuffer ? decalBuffer : VertexMultiConsumer.m_86168_(decalBuffer, renderTypeBuffer);
    }

    /**
     * Chooses CHARGE_TRANSLUCENT when Minecraft.m_91085_() is true and pRenderType is
     * Sheets.m_110791_(), then CHARGE if pIsItem, else ENTITY_CHARGE. createEffectVertexConsumer
     * passes true for both flags, so from there the result is one of the first two. With pGlint
     * false, only the plain buffer comes back.
     */
    public static VertexConsumer getEffectBuffer(MultiBufferSource pBuffer, RenderType pRenderType, boolean pIsItem, boolean pGlint) {
        if (pGlint) {
            VertexConsumer renderTypeBuffer = pBuffer.m_6299_(pRenderType);
            RenderType effect;
            if (Minecraft.m_91085_() && pRenderType == Sheets.m_110791_()) {
                effect = BladeRenderState.CHARGE_TRANSLUCENT;
            } else if (pIsItem) {
                effect = BladeRenderState.CHARGE;
            } else {
                effect = BladeRenderState.ENTITY_CHARGE;
            }

            VertexConsumer effectBuffer = pBuffer.m_6299_(effect);
            // The effect buffer is the first argument to m_86168_; if both lookups give the same
            // consumer, it is returned alone.
            return renderTypeBuffer == effectBuffer ? renderTypeBuffer : VertexMultiConsumer.m_86168_(effectBuffer, renderTypeBuffer);
        } else {
            return pBuffer.m_6299_(pRenderType);
        }
    }

    /**
     * pNoEntity true selects CHARGE_DIRECT, false selects ENTITY_CHARGE_DIRECT; the same-consumer
     * check and argument order match getEffectBuffer.
     */
    public static VertexConsumer getEffectBufferDirect(MultiBufferSource pBuffer, RenderType pRenderType, boolean pNoEntity, boolean pWithGlint) {
        if (pWithGlint) {
            VertexConsumer renderTypeBuffer = pBuffer.m_6299_(pRenderType);
            RenderType effect;
            if (pNoEntity) {
                effect = BladeRenderState.CHARGE_DIRECT;
            } else {
                effect = BladeRenderState.ENTITY_CHARGE_DIRECT;
            }

            VertexConsumer effectBuffer = pBuffer.m_6299_(effect);
            return renderTypeBuffer == effectBuffer ? renderTypeBuffer : VertexMultiConsumer.m_86168_(effectBuffer, renderTypeBuffer);
        } else {
            return pBuffer.m_6299_(pRenderType);
        }
    }

    /**
     * Makes seven quad queries, one per Direction and then one with a null side. Before each,
     * m_188584_ receives 42L, the value randomsource was created with, so every query starts from
     * the same state no matter how much the previous one consumed.
     */
    public static void renderModelLists(BakedModel pModel, ItemStack pStack, int pCombinedLight, int pCombinedOverlay, PoseStack pPoseStack, VertexConsumer pConsumer) {
        RandomSource randomsource = RandomSource.m_216335_(42L);

        for(Direction direction : Direction.values()) {
            randomsource.m_188584_(42L);
            renderQuadList(pPoseStack, pConsumer, pModel.m_213637_(null, direction, randomsource), pStack, pCombinedLight, pCombinedOverlay);
        }

        randomsource.m_188584_(42L);
        renderQuadList(pPoseStack, pConsumer, pModel.m_213637_(null, null, randomsource), pStack, pCombinedLight, pCombinedOverlay);
    }
    /**
     * The default color -1 has every channel at 255, giving 1.0 for red, green and blue, so
     * untinted quads keep their texture colour. Tinted example: 0x80FF40 gives red 128/255 ≈
     * 0.502, green 1.0 and blue 64/255 ≈ 0.251. The high byte is dropped and alpha is always 1.0.
     */
    private static void renderQuadList(PoseStack pPoseStack, VertexConsumer pConsumer, List<BakedQuad> pQuads, ItemStack pItemStack, int pCombinedLight, int pCombinedOverlay) {
        PoseStack.Pose pose = pPoseStack.m_85850_();

        for(BakedQuad bakedquad : pQuads) {
            int color = -1;
            // A tint is looked up only for a non-m_41619_ stack and a quad where m_111304_ is
            // true, using the quad's m_111305_ value as the index.
            if (!pItemStack.m_41619_() && bakedquad.m_111304_()) {
                color = getItemRenderer().f_115097_.m_92676_(pItemStack, bakedquad.m_111305_());
            }

            float red = (color >> 16 & 255) / 255.0F;
            float green = (color >> 8 & 255) / 255.0F;
            float blue = (color & 255) / 255.0F;
            pConsumer.putBulkData(pose, bakedquad, red, green, blue, 1.0F, pCombinedLight, pCombinedOverlay, true);
        }

    }

    /**
     * Looks the renderer up from the Minecraft instance on every call instead of caching it.
     */
    public static ItemRenderer getItemRenderer() {
        return Minecraft.m_91087_().m_91291_();
    }
}
