/*
 * Loads the mod as a dedicated server into a temporary config folder of its own. It skips
 * ModTestBase, so this is the only load in its JVM. The returned registry must hold 17 items with
 * the staff under its name, four skill tabs must exist and the config file must be written.
 */
package misafen.simplerpgskills;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import zdoctor.skilltree.tabs.SkillTabs;

class ServerStartTest {
    @TempDir
    static Path configDir;

    @Test
    void dedicatedServerRegistersItemsAndTabsButBindsNoModel() throws Exception {
        Map<ResourceLocation, Item> items = Loader.load(Side.SERVER, configDir.toFile());
        assertEquals(17, items.size());
        assertSame(ModItems.itemSkillStaff, items.get(new ResourceLocation("simplerpgskills:itemSkillStaff")));
        assertEquals(4, SkillTabs.getTabs().size());
        assertTrue(Files.exists(configDir.resolve("simplerpgskills.cfg")));
        // A server load must bind no model, while StartTest's client load binds 17.
        assertTrue(ModelLoader.getModels().isEmpty());
    }
}
