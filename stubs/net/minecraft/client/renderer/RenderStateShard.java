// Stand-in for Minecraft's render state shards: each keeps its name.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderStateShard {
    protected static final RenderStateShard f_173080_ = shard("glint_translucent_shader");
    protected static final RenderStateShard f_173081_ = shard("glint_shader");
    protected static final RenderStateShard f_173082_ = shard("glint_direct_shader");
    protected static final RenderStateShard f_173083_ = shard("entity_glint_shader");
    protected static final RenderStateShard f_173084_ = shard("entity_glint_direct_shader");
    protected static final RenderStateShard f_110115_ = shard("color_write");
    protected static final RenderStateShard f_110110_ = shard("no_cull");
    protected static final RenderStateShard f_110112_ = shard("equal_depth_test");
    protected static final RenderStateShard f_110137_ = shard("glint_transparency");
    protected static final RenderStateShard f_110150_ = shard("glint_texturing");
    protected static final RenderStateShard f_110151_ = shard("entity_glint_texturing");
    protected static final RenderStateShard f_110129_ = shard("item_entity_target");
    private final String name;

    /**
     * The setup and clear actions are dropped, while Minecraft runs them around each draw.
     */
    public RenderStateShard(String name, Runnable setupState, Runnable clearState) { this.name = name; }
    private static RenderStateShard shard(String name) { return new RenderStateShard(name, () -> {}, () -> {}); }
    public String toString() { return name; }

    protected static class TextureStateShard extends RenderStateShard {
        /**
         * Blur and mipmap are ignored and the texture location becomes the name, while Minecraft
         * names this shard texture.
         */
        public TextureStateShard(ResourceLocation texture, boolean blur, boolean mipmap) { super(texture.toString(), () -> {}, () -> {}); }
    }
}
