/*
 * Checks the mod's skill tree as SkillTreeApi sees it: tab and skill icons, frames, requirement
 * texts, children, hidden skills and the purchase rules. Most players come from ModTestBase's
 * withSkill, which buys tiers for a level-1000 player with 100000 points and ticks once. Two
 * table-driven tests walk the listed skills. One compares the requirement lines for the next
 * purchase after a given tier, and the other buys tier by tier and spells out the frame at each
 * tier as a letter string.
 */
package misafen.simplerpgskills;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import misafen.simplerpgskills.skills.pages.AttackSkillPage;
import misafen.simplerpgskills.skills.pages.AwakeningSkillPage;
import misafen.simplerpgskills.skills.pages.GoldenSkillsPage;
import misafen.simplerpgskills.skills.pages.UtilSkillPage;
import misafen.simplerpgskills.skills.tabs.SkillTreeTabs;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

import zdoctor.skilltree.api.SkillTreeApi;
import zdoctor.skilltree.api.enums.SkillFrameType;
import zdoctor.skilltree.api.skills.interfaces.ISkillRequirment;
import zdoctor.skilltree.skills.SkillBase;

class SkillTreeTest extends ModTestBase {
    /**
     * Descriptions in SkillTreeApi's order, and that order matters because assertEquals compares
     * lists. Requirements that are already met still appear (a level-1000 player still sees "Level
     * 8"), while a skill at its max tier gives an empty list.
     */
    private static List<String> requirements(EntityPlayer player, SkillBase skill) {
        List<String> lines = new ArrayList<>();
        for (ISkillRequirment requirement : SkillTreeApi.getRequirements(player, skill)) {
            lines.add(requirement.getDescription());
        }
        return lines;
    }

    /**
     * Compares the item by identity, so a stack of any other item fails even when the enchanted
     * flag matches.
     */
    private static boolean shows(ItemStack stack, Object item, boolean enchanted) {
        return stack.func_77973_b() == item && stack.isItemEnchanted() == enchanted;
    }

    @Test
    void treeShowsTabIconsSkillIconsFramesRequirementsChildrenAndHiddenSkills() {
        assertTrue(shows(SkillTreeTabs.ATTACK_TAB.getTabIconItem(), Items.field_151048_u, false));
        assertTrue(shows(SkillTreeTabs.GOLDEN_TAB.getTabIconItem(), Items.field_151010_B, true));
        assertTrue(shows(SkillTreeTabs.Utill_Tab.getTabIconItem(), Items.field_151113_aN, false));
        assertTrue(shows(SkillTreeTabs.AWAKENING_TAB.getTabIconItem(), Items.field_151156_bN, false));

        // After three tiers of extraHealth, the requirement lines describe the fourth purchase.
        EntityPlayer player = withSkill(AttackSkillPage.extraHealth, 3);
        assertTrue(shows(AttackSkillPage.extraHealth.getIcon(player), ModItems.yellowHeartItem, true));
        assertEquals(SkillFrameType.NORMAL, AttackSkillPage.extraHealth.getFrameType(player));
        assertEquals(Arrays.asList("Level 8", "1 Skill Points"), requirements(player, AttackSkillPage.extraHealth));
        // healthMulti has not been bought here, yet it already shows its icon and a ROUNDED frame.
        assertTrue(shows(AttackSkillPage.healthMulti.getIcon(player), ModItems.trippleShinyHeartItem, true));
        assertEquals(SkillFrameType.ROUNDED, AttackSkillPage.healthMulti.getFrameType(player));
        assertEquals(Arrays.asList("Level 30", "10 Skill Points"), requirements(player, AttackSkillPage.healthMulti));

        assertEquals(Collections.singletonList(AttackSkillPage.doubleDamage), AttackSkillPage.extraDamage.getChildren());
        assertEquals(Collections.singletonList(AttackSkillPage.healthMulti), AttackSkillPage.extraHealth.getChildren());

        // Hidden until the player owns awakening; buying one tier of it makes awakenedStrength
        // drawn.
        assertFalse(AwakeningSkillPage.awakenedStrength.shouldDrawSkill(player));
        buy(player, AttackSkillPage.awakening, 1);
        assertTrue(AwakeningSkillPage.awakenedStrength.shouldDrawSkill(player));
    }

    @Test
    void purchaseNeedsEveryRequirementSpendsPointsAndStopsAtTheMaxTier() {
        // Level 1 and one point: the first extraArmor tier is refused at level 1, then granted at
        // level 2, which spends the point down to 0.
        EntityPlayer player = player(1, 1);
        SkillBase armor = AttackSkillPage.extraArmor;
        assertFalse(SkillTreeApi.buySkill(player, armor));
        player.field_71068_ca = 2;
        assertTrue(SkillTreeApi.buySkill(player, armor));
        assertEquals(1, SkillTreeApi.getSkillTier(player, armor));
        assertEquals(0, SkillTreeApi.getPlayerSkillPoints(player));
        // With 0 points the second tier is refused and the tier stays at 1.
        assertFalse(SkillTreeApi.buySkill(player, armor));
        assertEquals(1, SkillTreeApi.getSkillTier(player, armor));
        SkillTreeApi.addSkillPoints(player, 2);
        // The refused swordProficiency purchase leaves both points unspent.
        assertFalse(SkillTreeApi.buySkill(player, AttackSkillPage.swordProficiency));
        assertEquals(2, SkillTreeApi.getPlayerSkillPoints(player));

        // At extraArmor's max tier a purchase is refused despite plenty of points, costs nothing,
        // and no requirement lines remain.
        EntityPlayer rich = withSkill(armor, Config.extraArmorMaxLv);
        int points = SkillTreeApi.getPlayerSkillPoints(rich);
        assertFalse(SkillTreeApi.buySkill(rich, armor));
        assertEquals(Config.extraArmorMaxLv, SkillTreeApi.getSkillTier(rich, armor));
        assertEquals(points, SkillTreeApi.getPlayerSkillPoints(rich));
        assertTrue(requirements(rich, armor).isEmpty());

        // Refused without awakening, which the "Skill simplerpgskills:awakening" line in the price
        // table requires.
        assertFalse(SkillTreeApi.buySkill(rich, AwakeningSkillPage.awakenedStrength));
        buy(rich, AttackSkillPage.healthMulti, 1);
        // A second healthMulti purchase is refused right after the first one succeeds.
        assertFalse(SkillTreeApi.buySkill(rich, AttackSkillPage.healthMulti));
    }

    /** Each skill's requirements for the next purchase at a tier. */
    @Test
    void eachSkillPricesItsTiers() {
        // Each row holds the skill, the number of tiers withSkill buys first, then the expected
        // lines in order. For example, extraDamage at tier 2 expects "Level 9" then "3 Skill
        // Points" for its third tier, and goldenMining's row expects no lines at tier 0.
        Object[][] prices = {
            {AttackSkillPage.extraDamage, 2, "Level 9", "3 Skill Points"},
            {AttackSkillPage.doubleDamage, 0, "Level 30", "10 Skill Points"},
            {AttackSkillPage.rangedDamage, 2, "Level 6", "3 Skill Points"},
            {AttackSkillPage.attackSpeed, 2, "Level 12", "6 Skill Points"},
            {AttackSkillPage.swordProficiency, 2, "1 Skill Points", "Level 6", "2 Skill Points"},
            {AttackSkillPage.axeProficiency, 2, "Level 6", "2 Skill Points"},
            {AttackSkillPage.extraArmor, 2, "Level 6", "3 Skill Points"},
            {AttackSkillPage.extraToughness, 2, "Level 6", "3 Skill Points"},
            {AttackSkillPage.knockbackResistance, 2, "Level 12", "6 Skill Points"},
            {AttackSkillPage.awakening, 0, "20 Skill Points", "Level 40"},
            {AwakeningSkillPage.awakenedStrength, 0, "Skill simplerpgskills:awakening", "4 Skill Points"},
            {GoldenSkillsPage.goldenDamage, 2, "Level 6", "2 Skill Points"},
            {GoldenSkillsPage.goldenMining, 0},
            {GoldenSkillsPage.goldenMending, 2, "Level 30", "5 Skill Points"},
            {UtilSkillPage.movement, 2, "Level 9", "2 Skill Points"},
            {UtilSkillPage.featherFall, 2, "Level 6", "3 Skill Points"},
            {UtilSkillPage.extraLuck, 2, "Level 12", "3 Skill Points"},
            {UtilSkillPage.rareDrop, 2, "Level 21", "3 Skill Points"},
            {UtilSkillPage.regen, 2, "Level 15", "5 Skill Points"},
            {UtilSkillPage.heal, 0, "20 Skill Points", "Level 40"},
        };
        for (Object[] price : prices) {
            SkillBase skill = (SkillBase) price[0];
            // A fresh player for each row, so tiers bought for one skill never affect the next.
            EntityPlayer player = withSkill(skill, (Integer) price[1]);
            // subList drops the skill and the tier, leaving only the expected lines; the registry
            // name labels any failure.
            assertEquals(Arrays.asList(price).subList(2, price.length), requirements(player, skill), skill.getRegistryName().toString());
        }
    }

    /** Each stackable skill's frame at each tier up to its max: NORMAL, ROUNDED or SPECIAL. */
    @Test
    void eachSkillFramesItsTiers() {
        // One letter per tier from 0 upward, so the string has max tier + 1 letters. For example,
        // extraDamage's "NNNNNRS" is NORMAL at tiers 0 to 4, ROUNDED at 5 and SPECIAL at its max
        // tier of 6.
        Object[][] frames = {
            {AttackSkillPage.extraDamage, "NNNNNRS"},
            {AttackSkillPage.rangedDamage, "NNNNNNNRRRRRRRRS"},
            {AttackSkillPage.attackSpeed, "NNNNNRS"},
            {AttackSkillPage.swordProficiency, "NNNNNNNNNNRRRRRRRRRRS"},
            {AttackSkillPage.axeProficiency, "NNNNNNNNNNRRRRRRRRRRS"},
            {AttackSkillPage.extraHealth, "NNNNNRRRRRS"},
            {AttackSkillPage.extraArmor, "NNNNNRRRRRS"},
            {AttackSkillPage.extraToughness, "NNNNNRRRRRS"},
            {AttackSkillPage.knockbackResistance, "NNNNNRS"},
            {AwakeningSkillPage.awakenedStrength, "NNNNRS"},
            {GoldenSkillsPage.goldenDamage, "NNNRRRS"},
            {GoldenSkillsPage.goldenMending, "NRRS"},
            {UtilSkillPage.movement, "NNNNNRS"},
            {UtilSkillPage.featherFall, "NNRRRS"},
            {UtilSkillPage.extraLuck, "NNNNNNNNNNNNNNNRRRRRRRRRRRRRRRS"},
            {UtilSkillPage.rareDrop, "NNRRRS"},
            {UtilSkillPage.regen, "NNNNRRRRS"},
        };
        for (Object[] frame : frames) {
            SkillBase skill = (SkillBase) frame[0];
            // Every row starts from a player who owns awakening, which awakenedStrength needs;
            // level 1000 and 100000 points leave the tier cap as the only expected stop.
            EntityPlayer player = withSkill(AttackSkillPage.awakening, 1);
            StringBuilder shown = new StringBuilder();
            // The do-while records tier 0 before any purchase, then the frame after each granted
            // purchase; the first refusal ends the string.
            do {
                shown.append(skill.getFrameType(player).name().charAt(0));
            } while (SkillTreeApi.buySkill(player, skill));
            assertEquals(frame[1], shown.toString(), skill.getRegistryName().toString());
        }
    }
}
