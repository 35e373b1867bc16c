// Stand-in for Minecraft's model manager.
package net.minecraft.client.resources.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public class ModelManager {
    public final Map<ResourceLocation, BakedModel> models = new HashMap<>();

    // A location with no baked model gets a plain item model: three quads, the last one tinted.
    public BakedModel m_119422_(ResourceLocation location) {
        return models.getOrDefault(location, new BakedModel() {
            public List<BakedQuad> m_213637_(BlockState state, Direction side, RandomSource random) {
                return side == null ? List.of(new BakedQuad(-1), new BakedQuad(-1), new BakedQuad(0)) : List.of();
            }

            public boolean m_7521_() { return false; }
        });
    }
}
