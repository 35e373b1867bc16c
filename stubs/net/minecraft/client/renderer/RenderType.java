// Stand-in for Minecraft's render type: it keeps its name.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexFormat;

public class RenderType extends RenderStateShard {
    public RenderType(String name) { super(name, () -> {}, () -> {}); }

    /**
     * Only the name is kept, while Minecraft's type also holds the format, mode, buffer size and
     * state.
     */
    public static RenderType m_173215_(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, CompositeState state) {
        return new RenderType(name);
    }

    /**
     * Each setter discards its argument.
     */
    public static final class CompositeState {
        public static CompositeState m_110628_() { return new CompositeState(); }
        public CompositeState m_173292_(RenderStateShard shader) { return this; }
        public CompositeState m_173290_(RenderStateShard texture) { return this; }
        public CompositeState m_110687_(RenderStateShard writeMask) { return this; }
        public CompositeState m_110661_(RenderStateShard cull) { return this; }
        public CompositeState m_110663_(RenderStateShard depthTest) { return this; }
        public CompositeState m_110685_(RenderStateShard transparency) { return this; }
        public CompositeState m_110683_(RenderStateShard texturing) { return this; }
        public CompositeState m_110675_(RenderStateShard output) { return this; }
        public CompositeState m_110691_(boolean outline) { return this; }
    }
}
