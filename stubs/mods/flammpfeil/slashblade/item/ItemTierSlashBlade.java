// Stand-in for the blade mod's tier: its wear and attack bonus.
package mods.flammpfeil.slashblade.item;

import net.minecraft.world.item.Tier;

public class ItemTierSlashBlade implements Tier {
    private final int uses;
    private final float attackDamageBonus;

    public ItemTierSlashBlade(int uses, float attackDamageBonus) {
        this.uses = uses;
        this.attackDamageBonus = attackDamageBonus;
    }

    public int m_6609_() { return uses; }
    public float m_6631_() { return attackDamageBonus; }
}
