/*
 * Checks the client load that ModTestBase runs before the test: the written config, each public
 * ModItems field's item with its bound inventory model, model JSON and lang name, and the skill
 * tabs in order with their skill counts.
 */
package misafen.simplerpgskills;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import misafen.simplerpgskills.skills.combat.HealthMult;
import misafen.simplerpgskills.skills.pages.AttackSkillPage;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;

import org.junit.jupiter.api.Test;

import zdoctor.skilltree.tabs.SkillTabs;

class StartTest extends ModTestBase {
    @Test
    void clientReadsConfigRegistersItemsLoadsTabsAndBindsModels() throws Exception {
        // Reads the file that the load wrote into ModTestBase's temporary config folder; lines are
        // compared whole, including the four-space indent.
        List<String> config = Files.readAllLines(configDir.resolve("simplerpgskills.cfg"));
        assertTrue(config.contains("    I:skillStaffCooldown=10"), config.toString());

        Properties lang = new Properties();
        try (InputStream in = getClass().getResourceAsStream("/assets/simplerpgskills/lang/en_us.lang")) {
            lang.load(in);
        }
        // getFields returns public fields only; all 17 must hold non-null Items, or the cast below
        // throws.
        Field[] holders = ModItems.class.getFields();
        assertEquals(17, holders.length);
        assertEquals(17, ModelLoader.getModels().size());
        for (Field holder : holders) {
            Item item = (Item) holder.get(null);
            assertNotNull(item, holder.getName());
            ModelResourceLocation model = ModelLoader.getModels().get(item);
            // For example, the field itemSkillStaff must map to MODID +
            // ":itemskillstaff#inventory", using the field name in lower case.
            assertEquals(Main.MODID + ":" + holder.getName().toLowerCase() + "#inventory", model.toString());
            assertNotNull(getClass().getResource("/assets/simplerpgskills/models/item/" + model.func_110623_a() + ".json"));
            // The lang key is the item's func_77658_a value plus ".name".
            assertTrue(lang.containsKey(item.func_77658_a() + ".name"), holder.getName());
        }

        List<String> tabs = new ArrayList<>();
        for (SkillTabs tab : SkillTabs.getTabs()) {
            tabs.add(tab.getLabel() + "=" + tab.getPage().getSkills().size());
        }
        // Tab labels in getTabs order, each with its page's skill count, for 12+3+6+1 = 22 skills
        // in all.
        assertEquals(Arrays.asList("CombatTab=12", "GoldenTab=3", "UtilTab=6", "AwakeningTab=1"), tabs);
        assertTrue(Arrays.equals(new int[] {10, 1}, SkillTabs.getTabs().get(0).getPage().getSkills().get(AttackSkillPage.awakening)));
        assertSame(ModItems.trippleShinyHeartItem, HealthMult.icon.func_77973_b());
    }
}
