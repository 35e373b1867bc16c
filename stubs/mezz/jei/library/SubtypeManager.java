// Stand-in for JEI's subtype manager.
package mezz.jei.library;

import java.util.HashMap;
import java.util.Map;

import mezz.jei.api.ingredients.subtypes.IIngredientSubtypeInterpreter;
import mezz.jei.api.ingredients.subtypes.UidContext;
import mezz.jei.api.registration.ISubtypeRegistration;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class SubtypeManager implements ISubtypeRegistration {
    /**
     * JEI builds its subtype manager from registered plugins and has no shared static instance
     * like this one.
     */
    public static final SubtypeManager INSTANCE = new SubtypeManager();
    private final Map<Item, IIngredientSubtypeInterpreter<ItemStack>> interpreters = new HashMap<>();

    public void registerSubtypeInterpreter(Item item, IIngredientSubtypeInterpreter<ItemStack> interpreter) { interpreters.put(item, interpreter); }

    public String getSubtypeInfo(ItemStack stack, UidContext context) {
        IIngredientSubtypeInterpreter<ItemStack> interpreter = interpreters.get(stack.m_41720_());
        return interpreter == null ? "" : interpreter.apply(stack, context);
    }
}
