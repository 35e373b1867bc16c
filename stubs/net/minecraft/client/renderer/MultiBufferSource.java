// Stand-in for Minecraft's buffer source.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType renderType);

    // Hands out one consumer per render type; each keeps the colour of every quad it receives, by render type name.
    class BufferSource implements MultiBufferSource {
        public final Map<String, List<Integer>> quads = new LinkedHashMap<>();
        private final Map<RenderType, VertexConsumer> buffers = new HashMap<>();

        public VertexConsumer m_6299_(RenderType renderType) {
            return buffers.computeIfAbsent(renderType, type -> (pose, quad, red, green, blue, alpha, light, overlay, readExisting) ->
                    quads.computeIfAbsent(type.toString(), name -> new ArrayList<>()).add(Math.round(red * 255) << 16 | Math.round(green * 255) << 8 | Math.round(blue * 255)));
        }
    }
}
