/*
 * Runs the mod outside the game as a console walkthrough. With "data" as the first argument it
 * only loads the mod in data mode and stops. Otherwise it loads the mod as a client, gives both
 * players an item and presses the toggle key. If the server then holds an ItemSlashBlade, it hits
 * a target, breaks a block, reads the tooltip, copies the blade to the client hand, fetches its
 * model and draws each part, printing every result. The shared Minecraft instance keeps the
 * players and key mappings from one step to the next.
 */
package example;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import mezz.jei.api.ingredients.subtypes.UidContext;
import mezz.jei.library.SubtypeManager;

import mod.arcomit.anythingslashblade.client.event.ToggleSlashBladeModeHandler;

import mods.flammpfeil.slashblade.client.renderer.BladeItemRenderer;
import mods.flammpfeil.slashblade.client.renderer.model.BladeModel;
import mods.flammpfeil.slashblade.item.ItemSlashBlade;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

// Plays the game's part: loads the mod, puts an item in the hand and presses the toggle key (V).
public class GameStart {
    /**
     * The one client instance used by main, toggle and describe; its client and server players
     * keep their hands between calls.
     */
    static final Minecraft mc = Minecraft.m_91087_();

    public static void main(String[] args) throws Exception {
        boolean data = args.length > 0 && args[0].equals("data");
        ModLoader.load(Dist.CLIENT, data);
        if (data) {
            System.out.println("data run finished");
            return;
        }
        System.out.println("items: " + ForgeRegistries.ITEMS.getKeys());
        // Every registered mapping is moved to key code 86, so pressing 86 later fires the mod's
        // mapping whatever it was bound to at load.
        for (KeyMapping key : mc.keyMappings) {
            System.out.println("key: " + key.getName() + " in " + key.getCategory() + ", bound to " + key.getKey() + ", now to V");
            key.setKey(86);
        }
        // Without arguments the iron sword is used; any first argument other than "data" is read
        // as an item id.
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(args.length > 0 ? args[0] : "minecraft:iron_sword"));
        if (item == null) {
            System.out.println("unknown item: " + args[0]);
            return;
        }
        ItemStack held = new ItemStack(item);
        // The optional second argument sets the starting wear that describe prints; a non-integer
        // makes parseInt throw.
        if (args.length > 1) held.m_41721_(Integer.parseInt(args[1]));
        mc.f_91074_.m_21008_(InteractionHand.MAIN_HAND, held);
        // The server player gets its own copy, so each side changes only its own stack.
        mc.serverPlayer.m_21008_(InteractionHand.MAIN_HAND, held.m_41777_());
        System.out.println("main hand: " + describe(held));
        toggle();
        ItemStack blade = mc.serverPlayer.m_21205_();
        // The rest needs a blade on the server side; an item the toggle did not convert ends the
        // run here.
        if (!(blade.m_41720_() instanceof ItemSlashBlade)) return;
        Level level = mc.serverPlayer.m_9236_();
        // The attacker is the server player, the side on which a hit reaches the carried item.
        System.out.println("hit a target: " + blade.m_41720_().m_7579_(blade, new LivingEntity(level), mc.serverPlayer) + ", " + describe(blade));
        System.out.println("break a block: " + blade.m_41720_().m_6813_(blade, level, null, null, mc.serverPlayer) + ", " + describe(blade));
        List<Component> tooltip = new ArrayList<>();
        blade.m_41720_().m_7373_(blade, level, tooltip, null);
        System.out.println("tooltip: " + tooltip);
        // The server's blade, with any wear from the hit and block above, is copied into the
        // client hand to mimic a sync.
        ItemStack drawn = blade.m_41777_();
        mc.f_91074_.m_21008_(InteractionHand.MAIN_HAND, drawn);
        // Asking for the model with the client player as holder lets the next line check that the
        // model recorded that holder.
        Object model = mc.m_91291_().m_174264_(drawn, mc.f_91073_, mc.f_91074_, 0);
        System.out.println("synced to the client; " + model.getClass().getSimpleName() + " holder recorded: " + (BladeModel.user == mc.f_91074_));
        for (ItemDisplayContext context : List.of(ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, ItemDisplayContext.GUI)) {
            for (String part : BladeItemRenderer.parts(drawn, context)) {
                MultiBufferSource.BufferSource buffer = new MultiBufferSource.BufferSource();
                // Each part gets a fresh buffer, so its recorded quads are judged alone.
                boolean own = BladeItemRenderer.drawPart(drawn, part, new PoseStack(), buffer, 15728880);
                // true means the blade drew the part itself; false with an empty buffer means the
                // part was suppressed; false with quads means something else drew in its place.
                System.out.println("draw " + part + ": " + (own ? "drawn" : buffer.quads.isEmpty() ? "hidden" : "replaced") + ", quad colours " + buffer.quads);
            }
        }
        System.out.println("JEI subtype: '" + SubtypeManager.INSTANCE.getSubtypeInfo(drawn, UidContext.Ingredient) + "'");
        toggle();
    }

    /**
     * Presses key code 86 once and prints both players' main hands side by side.
     */
    static void toggle() {
        mc.keyPress(86);
        System.out.println("press toggle: client " + describe(mc.f_91074_.m_21205_()) + "\n              server " + describe(mc.serverPlayer.m_21205_()));
    }

    static String describe(ItemStack stack) {
        if (stack.m_41619_()) return "empty hand";
        // An empty carried stack leaves the "carries" part out of the summary.
        ItemStack carried = ToggleSlashBladeModeHandler.getBoundItem(stack);
        return ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " '" + stack.m_41720_().m_7626_(stack) + "' wear " + stack.m_41773_() + "/" + stack.m_41776_()
                + " enchantments " + EnchantmentHelper.m_44831_(stack) + stack.getCapability(ItemSlashBlade.BLADESTATE).resolve().map(state -> " attack " + state.getBaseAttackModifier()).orElse("")
                + (carried.m_41619_() ? "" : " carries " + ForgeRegistries.ITEMS.getKey(carried.m_41720_()));
    }
}
