// Stand-in for Minecraft's consumer pair: each quad goes to both.
package com.mojang.blaze3d.vertex;

public class VertexMultiConsumer {
    public static VertexConsumer m_86168_(VertexConsumer first, VertexConsumer second) {
        return (pose, quad, red, green, blue, alpha, light, overlay, readExisting) -> {
            first.putBulkData(pose, quad, red, green, blue, alpha, light, overlay, readExisting);
            second.putBulkData(pose, quad, red, green, blue, alpha, light, overlay, readExisting);
        };
    }
}
