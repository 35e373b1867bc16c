// Stand-in for the blade mod's tier: its wear and attack bonus.
package mods.flammpfeil.slashblade.item;

import net.minecraft.world.item.Tier;

public record ItemTierSlashBlade(int m_6609_, float m_6631_) implements Tier {}
