// Stand-in for Minecraft's item renderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.renderer.ItemModelShaper;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import java.util.Map;

public class ItemRenderer {
    public static final ResourceLocation f_244324_ = new ResourceLocation("trident");
    public static final ResourceLocation f_244537_ = new ResourceLocation("spyglass");
    public static final ResourceLocation f_273897_ = new ResourceLocation("textures/misc/enchanted_glint_item.png");
    public final ItemModelShaper f_115095_ = new ItemModelShaper();
    public final ItemColors f_115097_ = new ItemColors();

    public BakedModel m_174264_(ItemStack stack, Level level, LivingEntity entity, int seed) {
        // Each property function for the item is called and its result thrown away, then the model
        // is looked up by registry name with no overrides applied.
        ItemProperties.PROPERTIES.getOrDefault(stack.m_41720_(), Map.of()).values().forEach(property -> property.unclampedCall(stack, level, entity, seed));
        return f_115095_.m_109393_().m_119422_(ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
    }

    public static boolean m_285827_(ItemStack stack) { return false; }
    public static VertexConsumer m_115207_(MultiBufferSource buffer, RenderType renderType, PoseStack.Pose pose) { return buffer.m_6299_(renderType); }
    public static VertexConsumer m_115180_(MultiBufferSource buffer, RenderType renderType, PoseStack.Pose pose) { return buffer.m_6299_(renderType); }
    /**
     * Glint flags are ignored, so the plain buffer comes back with no glint layer.
     */
    public static VertexConsumer m_115222_(MultiBufferSource buffer, RenderType renderType, boolean noEntity, boolean withGlint) { return buffer.m_6299_(renderType); }
    public static VertexConsumer m_115211_(MultiBufferSource buffer, RenderType renderType, boolean isItem, boolean glint) { return buffer.m_6299_(renderType); }
}
