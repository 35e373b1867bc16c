// Stand-in for Minecraft's vertex consumer.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.renderer.block.model.BakedQuad;

/**
 * Only bulk quads; Minecraft's has more.
 */
public interface VertexConsumer {
    void putBulkData(PoseStack.Pose pose, BakedQuad quad, float red, float green, float blue, float alpha, int light, int overlay, boolean readExistingColor);
}
