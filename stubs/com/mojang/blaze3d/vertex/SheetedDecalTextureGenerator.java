// Stand-in for Minecraft's decal consumer: it passes the quads on.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.renderer.block.model.BakedQuad;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class SheetedDecalTextureGenerator implements VertexConsumer {
    private final VertexConsumer delegate;

    /**
     * Ignores the matrices and scale, which Minecraft uses for decal texture coordinates.
     */
    public SheetedDecalTextureGenerator(VertexConsumer delegate, Matrix4f pose, Matrix3f normal, float textureScale) { this.delegate = delegate; }

    public void putBulkData(PoseStack.Pose pose, BakedQuad quad, float red, float green, float blue, float alpha, int light, int overlay, boolean readExistingColor) {
        delegate.putBulkData(pose, quad, red, green, blue, alpha, light, overlay, readExistingColor);
    }
}
