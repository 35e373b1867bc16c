// Stand-in for the blade mod's events.
package mods.flammpfeil.slashblade.event;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class SlashBladeEvent extends Event {
    private final ItemStack blade;

    public SlashBladeEvent(ItemStack blade) { this.blade = blade; }
    public ItemStack getBlade() { return blade; }

    public static class HitEvent extends SlashBladeEvent {
        private final LivingEntity target;
        private final LivingEntity user;

        public HitEvent(ItemStack blade, LivingEntity target, LivingEntity user) {
            super(blade);
            this.target = target;
            this.user = user;
        }

        public LivingEntity getTarget() { return target; }
        public LivingEntity getUser() { return user; }
    }
}
