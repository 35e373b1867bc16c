// Stand-in for the blade mod's baked blade model.
package mods.flammpfeil.slashblade.client.renderer.model;

import java.util.List;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BladeModel implements BakedModel {
    public static LivingEntity user;

    public List<BakedQuad> m_213637_(BlockState state, Direction side, RandomSource random) { return List.of(); }
    public boolean m_7521_() { return true; }
}
