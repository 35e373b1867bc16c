// Stand-in for Minecraft's digging tool.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class DiggerItem extends Item {
    private final float attackDamage;

    public DiggerItem(float attackDamage, float attackSpeed, Tier tier, Properties properties) {
        super(properties.m_41503_(tier.m_6609_()));
        this.attackDamage = attackDamage + tier.m_6631_();
    }

    public float m_41008_() { return attackDamage; }

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { stack.hurt(2); return true; }
    /**
     * Every block costs 1, while Minecraft skips instantly broken blocks and client levels.
     */
    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) { stack.hurt(1); return true; }
}
