// Stand-in for Minecraft's item stack.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);
    private final Item item;
    private final int count;
    private CompoundTag tag;
    private final ICapabilityProvider capabilities;

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this(item, count, null, null); }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private ItemStack(Item item, int count, CompoundTag tag, CompoundTag capabilityState) {
        this.item = item;
        this.count = count;
        this.tag = tag;
        this.capabilities = item.initCapabilities(this, capabilityState);
        if (capabilityState != null && capabilities instanceof INBTSerializable serializable) serializable.deserializeNBT(capabilityState);
    }

    public static ItemStack m_41712_(CompoundTag saved) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(saved.m_128461_("id")));
        if (item == null) return f_41583_;
        CompoundTag tag = saved.m_128441_("tag") ? saved.m_128469_("tag").m_6426_() : null;
        return new ItemStack(item, saved.m_128451_("Count"), tag, saved.m_128441_("ForgeCaps") ? saved.m_128469_("ForgeCaps") : null);
    }

    public CompoundTag m_41739_(CompoundTag saved) {
        saved.m_128359_("id", ForgeRegistries.ITEMS.getKey(item).toString());
        // Count is stored as an int here, where Minecraft saves a byte.
        saved.m_128405_("Count", count);
        if (tag != null) saved.m_128365_("tag", tag.m_6426_());
        if (capabilities instanceof INBTSerializable<?> serializable) saved.m_128365_("ForgeCaps", serializable.serializeNBT());
        return saved;
    }

    public ItemStack m_41777_() { return m_41619_() ? f_41583_ : m_41712_(m_41739_(new CompoundTag())); }
    public Item m_41720_() { return item; }
    public boolean m_41619_() { return item == Items.f_41852_ || count <= 0; }
    public boolean m_150930_(Item other) { return item == other; }
    public int m_41613_() { return count; }

    public CompoundTag m_41784_() { return tag == null ? tag = new CompoundTag() : tag; }
    public String m_41778_() { return item.m_5671_(this); }
    public boolean m_41790_() { return !EnchantmentHelper.m_44831_(this).isEmpty(); }
    public int m_41773_() { return item.getDamage(this); }
    public void m_41721_(int damage) { item.setDamage(this, damage); }
    public int m_41776_() { return item.getMaxDamage(this); }
    /**
     * The full amount is added with no Unbreaking roll and the stack never breaks, unlike
     * Minecraft.
     */
    public void hurt(int amount) { if (item.isDamageable(this) && !m_41784_().m_128471_("Unbreakable")) m_41721_(m_41773_() + amount); }

    public <T> LazyOptional<T> getCapability(Capability<T> capability) {
        return capabilities == null ? LazyOptional.empty() : capabilities.getCapability(capability, null);
    }
}
