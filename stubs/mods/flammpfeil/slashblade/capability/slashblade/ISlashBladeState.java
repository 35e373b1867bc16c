// Stand-in for the blade mod's blade state.
package mods.flammpfeil.slashblade.capability.slashblade;

import java.util.List;

import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;

public interface ISlashBladeState {
    int getDamage();
    void setDamage(int damage);
    int getMaxDamage();
    void setMaxDamage(int maxDamage);
    float getBaseAttackModifier();
    void setBaseAttackModifier(float modifier);
    ResourceLocation getSlashArtsKey();
    void setSlashArtsKey(ResourceLocation key);
    List<ResourceLocation> getSpecialEffects();
    void setSpecialEffects(ListTag effects);
    boolean isDefaultBewitched();
    void setDefaultBewitched(boolean bewitched);
    int getColorCode();
    void setColorCode(int color);
    String getTranslationKey();
}
