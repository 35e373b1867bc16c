// Stand-in for Minecraft's baked model, with Forge's render passes and render types.
package net.minecraft.client.resources.model;

import java.util.List;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public interface BakedModel {
    List<BakedQuad> m_213637_(BlockState state, Direction side, RandomSource random);

    boolean m_7521_();

    default List<BakedModel> getRenderPasses(ItemStack stack, boolean fabulous) { return List.of(this); }
    /**
     * Always the translucent item sheet, while Forge's default picks a fallback by item and block.
     */
    default List<RenderType> getRenderTypes(ItemStack stack, boolean fabulous) { return List.of(Sheets.m_110791_()); }
}
