/*
 * Declares the mod's four skill tabs as static final constants, each pairing a tab key with a
 * fresh page instance and overriding getTabIconItem to give its icon. The tabs and their pages are
 * built when the class is initialised, which init triggers.
 */
package misafen.simplerpgskills.skills.tabs;

import misafen.simplerpgskills.skills.pages.AttackSkillPage;
import misafen.simplerpgskills.skills.pages.AwakeningSkillPage;
import misafen.simplerpgskills.skills.pages.GoldenSkillsPage;
import misafen.simplerpgskills.skills.pages.UtilSkillPage;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import zdoctor.skilltree.tabs.SkillTabs;

public class SkillTreeTabs {

    /**
     * An anonymous subclass is used only to supply the icon; the page object is made once here and
     * kept by the tab.
     */
    public static final SkillTabs ATTACK_TAB = new SkillTabs("CombatTab", new AttackSkillPage()) {
        @Override
        public ItemStack getTabIconItem() {
            return new ItemStack(Items.field_151048_u);
        }

    };

    public static final SkillTabs  GOLDEN_TAB = new SkillTabs("GoldenTab", new GoldenSkillsPage()) {
        @Override
        public ItemStack getTabIconItem() {
            // The golden tab's icon goes through SkillTabs.enchantItem, unlike the plain ItemStack
            // used by the other tabs.
            return SkillTabs.enchantItem(Items.field_151010_B);
        }
    };

    public static final SkillTabs Utill_Tab = new SkillTabs("UtilTab", new UtilSkillPage()) {
        @Override
        public ItemStack getTabIconItem() {
            return new ItemStack(Items.field_151113_aN);
        }
    };

    public static final SkillTabs AWAKENING_TAB = new SkillTabs("AwakeningTab", new AwakeningSkillPage()) {
        @Override
        public ItemStack getTabIconItem() {
            return new ItemStack(Items.field_151156_bN);
        }
    };

    /**
     * Empty on purpose: calling any static method makes Java initialise the class, which runs the
     * four field initialisers above and so creates the tabs and their pages.
     */
    public static void init() {
        /* NO-OP - Load Classes*/
    }
}
