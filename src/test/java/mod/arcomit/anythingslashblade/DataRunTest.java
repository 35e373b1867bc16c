/*
 * Loads the mod in data mode and checks that the blade item is still registered while no key
 * mappings are added, so client setup is skipped in that mode.
 */
package mod.arcomit.anythingslashblade;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import mod.arcomit.anythingslashblade.init.AsbItems;
import mod.arcomit.anythingslashblade.item.AnythingSlashBladeItem;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class DataRunTest {
    @Test
    void aDataRunGathersDataWithoutTheClientEvents() throws Exception {
        ModLoader.load(Dist.CLIENT, true);
        assertInstanceOf(AnythingSlashBladeItem.class, AsbItems.ANYTHING_SLASH_BLADE.get());
        assertTrue(Minecraft.m_91087_().keyMappings.isEmpty());
    }
}
