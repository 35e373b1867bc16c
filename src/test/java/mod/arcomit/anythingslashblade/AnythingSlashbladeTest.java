/*
 * Loads the mod once as a client and checks the toggle from both players' sides. It converts plain
 * items, blade mod blades and empty hands into the carrying blade and back, then checks where
 * server-side hits go and how the blade is named, drawn and reported to JEI. All tests share one
 * Minecraft instance and its players, so each test sets the hands it needs through toggle before
 * pressing the key. The hit listener registered in one test stays on the event bus afterwards.
 */
package mod.arcomit.anythingslashblade;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import mezz.jei.api.ingredients.subtypes.UidContext;
import mezz.jei.library.SubtypeManager;

import mod.arcomit.anythingslashblade.client.event.ToggleSlashBladeModeHandler;
import mod.arcomit.anythingslashblade.init.AsbItems;
import mod.arcomit.anythingslashblade.init.AsbKeys;
import mod.arcomit.anythingslashblade.item.AnythingSlashBladeItem;

import mods.flammpfeil.slashblade.capability.slashblade.ISlashBladeState;
import mods.flammpfeil.slashblade.client.renderer.BladeItemRenderer;
import mods.flammpfeil.slashblade.client.renderer.model.BladeModel;
import mods.flammpfeil.slashblade.event.SlashBladeEvent;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource.BufferSource;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AnythingSlashbladeTest {
    static final Minecraft mc = Minecraft.m_91087_();
    /**
     * The toggle key's code as loaded, read before the rebinding, so a test can check that the mod
     * ships it unbound (-1).
     */
    static int keyAtLoad;

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Dist.CLIENT, false);
        keyAtLoad = AsbKeys.TOGGLE_SLASHBLADE_MODE.getKey();
        // The key loads unbound, so it is bound to 86, the code that toggle and the tests press.
        AsbKeys.TOGGLE_SLASHBLADE_MODE.setKey(86);
    }

    /**
     * Puts the stack in the client hand and a copy in the server hand, presses the key, and
     * returns the client's main hand; the server's result is read through serverPlayer.
     */
    static ItemStack toggle(ItemStack held) {
        mc.f_91074_.m_21008_(InteractionHand.MAIN_HAND, held);
        mc.serverPlayer.m_21008_(InteractionHand.MAIN_HAND, held.m_41777_());
        mc.keyPress(86);
        return mc.f_91074_.m_21205_();
    }

    /**
     * orElseThrow throws NoSuchElementException when the stack has no blade state, so calling this
     * on a non-blade fails the test.
     */
    static ISlashBladeState state(ItemStack stack) {
        return stack.getCapability(ItemSlashBlade.BLADESTATE).resolve().orElseThrow();
    }

    @Test
    void loadingRegistersTheBladeAndAnUnboundKey() {
        // Name, category and loaded code are joined into one string so a single comparison checks
        // all three.
        assertInstanceOf(AnythingSlashBladeItem.class, ForgeRegistries.ITEMS.getValue(new ResourceLocation("anythingslashblade:anything_slash_blade")));
        assertEquals(1, mc.keyMappings.size());
        assertEquals("key.anythingslashblade.toggle_slashblade_mode category.anythingslashblade -1", mc.keyMappings.get(0).getName() + " " + mc.keyMappings.get(0).getCategory() + " " + keyAtLoad);
    }

    @Test
    void toggleTurnsASwordIntoABladeOnBothSidesAndBack() {
        ItemStack sword = new ItemStack(Items.IRON_SWORD);
        // Wear 10 and sharpness level 3 must survive the conversion; the blade also takes 250 as
        // its maximum and 6.0 as its attack.
        sword.m_41721_(10);
        EnchantmentHelper.m_44865_(Map.of("minecraft:sharpness", 3), sword);
        ItemStack blade = toggle(sword);
        assertSame(Items.IRON_SWORD, ToggleSlashBladeModeHandler.getBoundItem(blade).m_41720_());
        assertEquals(List.of(10, 250, 6.0F, Map.of("minecraft:sharpness", 3)), List.of(blade.m_41773_(), blade.m_41776_(), state(blade).getBaseAttackModifier(), EnchantmentHelper.m_44831_(blade)));
        ItemStack server = mc.serverPlayer.m_21205_();
        // The server converted its own copy, so the two stacks are different objects yet save to
        // the same tag.
        assertNotSame(blade, server);
        assertEquals(blade.m_41739_(new CompoundTag()).toString(), server.m_41739_(new CompoundTag()).toString());
        // Wear changed on the blade before turning back must reach the sword, which then carries
        // the blade item.
        blade.m_41721_(20);
        ItemStack back = toggle(blade);
        assertEquals(List.of(Items.IRON_SWORD, 20, Map.of("minecraft:sharpness", 3)), List.of(back.m_41720_(), back.m_41773_(), EnchantmentHelper.m_44831_(back)));
        assertInstanceOf(AnythingSlashBladeItem.class, ToggleSlashBladeModeHandler.getBoundItem(back).m_41720_());
        assertTrue(toggle(ItemStack.f_41583_).m_41619_());
        // Only the client hand gets the stick, while the server hand keeps what the previous
        // toggle left; it must stay empty, so the server converts its own hand, not the client's.
        mc.f_91074_.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.STICK));
        mc.keyPress(86);
        assertTrue(mc.serverPlayer.m_21205_().m_41619_());
    }

    @Test
    void toggleSetsAttackAndWearByKindAndCopiesABladeModBlade() {
        // Attack is set by the kind of item: 4.0 for the pickaxe and 9.0 for the second item.
        assertEquals(4.0F, state(toggle(new ItemStack(Items.IRON_PICKAXE))).getBaseAttackModifier());
        assertEquals(9.0F, state(toggle(new ItemStack(Items.f_42713_))).getBaseAttackModifier());
        ItemStack stick = toggle(new ItemStack(Items.STICK));
        assertEquals(List.of(1.0F, 0, 1, true), List.of(state(stick).getBaseAttackModifier(), stick.m_41773_(), stick.m_41776_(), stick.m_41784_().m_128471_("Unbreakable")));
        ItemStack source = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("slashblade:slashblade")));
        // isDestructable is written straight into the saved state, while attack and colour go
        // through the capability; the converted blade must keep all three.
        source.m_41784_().m_128365_("bladeState", new CompoundTag());
        source.m_41784_().m_128469_("bladeState").m_128379_("isDestructable", true);
        state(source).setBaseAttackModifier(7.0F);
        state(source).setColorCode(0x123456);
        ItemStack blade = toggle(source);
        assertEquals(List.of(7.0F, 0x123456, true), List.of(state(blade).getBaseAttackModifier(), state(blade).getColorCode(), ((ItemSlashBlade) blade.m_41720_()).isDestructable(blade)));
    }

    @Test
    void aServerHitReachesTheCarriedItem() {
        LivingEntity target = new LivingEntity(mc.serverPlayer.m_9236_());
        List<String> calls = new ArrayList<>();
        // Records which hook a hit calls and whether the target it was given is the one hit;
        // List.add returns true, so each hook reports success.
        Item recorder = new Item(new Item.Properties()) {
            @Override
            public boolean onLeftClickEntity(ItemStack stack, Player player, LivingEntity entity) {
                return calls.add("click " + (entity == target));
            }

            @Override
            public boolean m_7579_(ItemStack stack, LivingEntity entity, LivingEntity attacker) {
                return calls.add("hurt " + (entity == target));
            }
        };
        ForgeRegistries.ITEMS.register(new ResourceLocation("test:recorder"), recorder);
        ItemStack blade = toggle(new ItemStack(recorder));
        // A hit with the client player as attacker must reach neither hook.
        blade.m_41720_().m_7579_(blade, target, mc.f_91074_);
        assertEquals(List.of(), calls);
        // A server player's hit calls the left-click hook and then the hurt hook; a plain entity's
        // hit calls only the hurt hook.
        blade.m_41720_().m_7579_(blade, target, mc.serverPlayer);
        blade.m_41720_().m_7579_(blade, target, new LivingEntity(mc.serverPlayer.m_9236_()));
        assertEquals(List.of("click true", "hurt true", "hurt true"), calls);
        List<Object> hits = new ArrayList<>();
        MinecraftForge.EVENT_BUS.register(new Object() {
            @SubscribeEvent
            public void onHit(SlashBladeEvent.HitEvent event) {
                hits.add(event.getBlade().m_41720_());
            }
        });
        // One hit by the converted blade mod blade must post exactly one hit event, and that event
        // names the converted blade's item.
        ItemStack carrier = toggle(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("slashblade:slashblade"))));
        carrier.m_41720_().m_7579_(carrier, target, mc.serverPlayer);
        assertEquals(List.of(carrier.m_41720_()), hits);
    }

    @Test
    void theBladeItemTakesItsCarriedItemsPart() {
        ItemStack fresh = new ItemStack(AsbItems.ANYTHING_SLASH_BLADE.get());
        // The mask drops the top byte of the stored colour, so only the low 24 bits are compared
        // with 0x3333FF.
        assertEquals(List.of("anythingslashblade:model/blade/anything_slashblade.png", 40, 0x3333FF, "item.anythingslashblade.anything_slash_blade"),
                List.of(fresh.m_41784_().m_128469_("bladeState").m_128461_("TextureName"), fresh.m_41776_(), state(fresh).getColorCode() & 0xFFFFFF, fresh.m_41778_()));
        ItemStack blade = toggle(new ItemStack(Items.IRON_SWORD));
        assertEquals("item.minecraft.iron_sword item.minecraft.iron_sword", blade.m_41778_() + " " + blade.m_41720_().m_7626_(blade));
        // Breaking a block reports true for the sword-carrying blade and false for the
        // stick-carrying one.
        assertTrue(blade.m_41720_().m_6813_(blade, mc.serverPlayer.m_9236_(), null, null, mc.serverPlayer));
        ItemStack stick = toggle(new ItemStack(Items.STICK));
        assertFalse(stick.m_41720_().m_6813_(stick, mc.serverPlayer.m_9236_(), null, null, mc.serverPlayer));
        // The tooltip is gathered twice into one list, the second time with isDestructable set in
        // the stack's root tag; only one line may appear across both calls.
        List<Component> tooltip = new ArrayList<>();
        blade.m_41720_().m_7373_(blade, mc.f_91073_, tooltip, null);
        blade.m_41784_().m_128379_("isDestructable", true);
        blade.m_41720_().m_7373_(blade, mc.f_91073_, tooltip, null);
        assertEquals(1, tooltip.size());
    }

    @Test
    void theBladeDrawsAsItsCarriedItemAndRecordsItsHolder() {
        ItemStack blade = toggle(new ItemStack(Items.IRON_SWORD));
        assertInstanceOf(BladeModel.class, mc.m_91291_().m_174264_(blade, mc.f_91073_, mc.f_91074_, 0));
        assertSame(mc.f_91074_, BladeModel.user);
        BufferSource hand = new BufferSource();
        // Each hand part is drawn through the carried item, so drawPart returns false; together
        // the parts leave six translucent quads and three charge quads.
        for (String part : List.of("blade", "effect", "sheath")) assertFalse(BladeItemRenderer.drawPart(blade, part, new PoseStack(), hand, 0));
        assertEquals(List.of(2, 6, 3), List.of(hand.quads.size(), hand.quads.get("translucent_item").size(), hand.quads.get("anythingblade_charge_direct").size()));
        BufferSource icon = new BufferSource();
        // The GUI part still returns true; its translucent quads hold two white colours and the
        // sword's tint at index 0.
        assertTrue(BladeItemRenderer.drawPart(blade, "item_blade", new PoseStack(), icon, 0));
        int colour = mc.m_91291_().f_115097_.m_92676_(new ItemStack(Items.IRON_SWORD), 0);
        assertEquals(List.of(0xFFFFFF, 0xFFFFFF, colour), icon.quads.get("translucent_item"));
        BufferSource empty = new BufferSource();
        // With nothing carried, the blade part is suppressed: false and no quads at all.
        assertFalse(BladeItemRenderer.drawPart(new ItemStack(AsbItems.ANYTHING_SLASH_BLADE.get()), "blade", new PoseStack(), empty, 0));
        assertTrue(empty.quads.isEmpty());
    }

    @Test
    void jeiAndTheDescriptionTakeTheStatesTranslationKey() {
        // A translation key written into the saved blade state must become both the JEI subtype
        // string and the description id of the reloaded stack.
        CompoundTag saved = new ItemStack(AsbItems.ANYTHING_SLASH_BLADE.get()).m_41739_(new CompoundTag());
        saved.m_128469_("tag").m_128469_("bladeState").m_128359_("translationKey", "item.slashblade.named");
        ItemStack named = ItemStack.m_41712_(saved);
        assertEquals("item.slashblade.named item.slashblade.named", SubtypeManager.INSTANCE.getSubtypeInfo(named, UidContext.Ingredient) + " " + named.m_41778_());
    }
}
