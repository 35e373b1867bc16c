// Stand-in for Minecraft's items.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    private static final Tier IRON = new Tier() {
        public int m_6609_() { return 250; }
        public float m_6631_() { return 2.0F; }
    };
    /**
     * A plain Item here; Minecraft's air is a block item.
     */
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    public static final Item f_42713_ = register("trident", new TridentItem(new Item.Properties().m_41503_(250)));
    public static final Item f_151059_ = register("spyglass", new Item(new Item.Properties()));
    public static final Item IRON_SWORD = register("iron_sword", new SwordItem(IRON, 3, -2.4F, new Item.Properties()));
    /**
     * A DiggerItem, not Minecraft's PickaxeItem.
     */
    public static final Item IRON_PICKAXE = register("iron_pickaxe", new DiggerItem(1.0F, -2.8F, IRON, new Item.Properties()));
    public static final Item STICK = register("stick", new Item(new Item.Properties()));

    private static Item register(String name, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }
}
