/*
 * Checks that attribute skills put the right bonuses on a player. Each test gets a player holding
 * a skill at some tier from withSkill, reads the attribute with value, and compares it with the
 * base plus the expected bonus. The bases the assertions rely on are 1.0 attack damage, 4.0 attack
 * speed, 20 max health, 0 armor and toughness, and 0.1 for field_111263_d. Tests that change held
 * items or a skill's active state run one tick before checking the new value.
 */
package misafen.simplerpgskills;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static net.minecraft.entity.SharedMonsterAttributes.field_111263_d;
import static net.minecraft.entity.SharedMonsterAttributes.field_111264_e;
import static net.minecraft.entity.SharedMonsterAttributes.field_111266_c;
import static net.minecraft.entity.SharedMonsterAttributes.field_111267_a;
import static net.minecraft.entity.SharedMonsterAttributes.field_188790_f;
import static net.minecraft.entity.SharedMonsterAttributes.field_188791_g;
import static net.minecraft.entity.SharedMonsterAttributes.field_189429_h;

import misafen.simplerpgskills.skills.pages.AttackSkillPage;
import misafen.simplerpgskills.skills.pages.AwakeningSkillPage;
import misafen.simplerpgskills.skills.pages.UtilSkillPage;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

import zdoctor.skilltree.api.SkillTreeApi;
import zdoctor.skilltree.skills.SkillBase;

class AttributeSkillsTest extends ModTestBase {
    /**
     * Values such as 0.1 * 1.3 are not exact in binary floating point, so doubles are compared
     * within this tolerance.
     */
    private static final double DELTA = 1e-6;

    @Test
    void damagePlusAddsItsTierAgainAfterARepurchase() {
        // Tier 1 gives base 1.0 plus 1. Buying one more tier below adds another 1, giving 3.0.
        EntityPlayer player = withSkill(AttackSkillPage.extraDamage, 1);
        assertEquals(2.0, value(player, field_111264_e), DELTA);
        buy(player, AttackSkillPage.extraDamage, 1);
        assertEquals(3.0, value(player, field_111264_e), DELTA);
    }

    @Test
    void attackSpeedAddsTheConfiguredMultiPerTier() {
        EntityPlayer player = withSkill(AttackSkillPage.attackSpeed, 3);
        // Base 4.0 plus attackSpeedMulti for each of 3 tiers; the expected value follows whatever
        // Config currently holds.
        assertEquals(4.0 + 3 * Config.attackSpeedMulti, value(player, field_188790_f), DELTA);
    }

    /** The proficiency's bonus is on while its weapon is in the main hand, and off without it. */
    private static void proficiency(SkillBase skill, Item weapon, Item other) {
        // At tier 2 with no weapon held yet, damage stays at its base of 1.0.
        EntityPlayer player = withSkill(skill, 2);
        assertEquals(1.0, value(player, field_111264_e), DELTA);
        player.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(weapon));
        tick(player, 1);
        // At tier 2 the held weapon adds 2, giving 3.0.
        assertEquals(3.0, value(player, field_111264_e), DELTA);
        player.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(other));
        tick(player, 1);
        // Any other item in the main hand removes the bonus again after one tick.
        assertEquals(1.0, value(player, field_111264_e), DELTA);
    }

    @Test
    void swordProficiencyHoldsOnlyWithASword() {
        proficiency(AttackSkillPage.swordProficiency, Items.field_151041_m, Items.field_151056_x);
    }

    @Test
    void axeProficiencyHoldsOnlyWithAnAxe() {
        proficiency(AttackSkillPage.axeProficiency, Items.field_151036_c, Items.field_151048_u);
    }

    @Test
    void healthPlusAddsTwoPerTier() {
        // 20 base plus 2 for each of 3 tiers: 20 + 6 = 26.
        assertEquals(26.0, value(withSkill(AttackSkillPage.extraHealth, 3), field_111267_a), DELTA);
    }

    @Test
    void healthMultiDoublesMaxHealth() {
        // The base of 20 doubled gives 40.
        assertEquals(40.0, value(withSkill(AttackSkillPage.healthMulti, 1), field_111267_a), DELTA);
    }

    @Test
    void armorPlusAddsItsTier() {
        assertEquals(3.0, value(withSkill(AttackSkillPage.extraArmor, 3), field_188791_g), DELTA);
    }

    @Test
    void toughnessPlusAddsItsTier() {
        assertEquals(3.0, value(withSkill(AttackSkillPage.extraToughness, 3), field_189429_h), DELTA);
    }

    @Test
    void knockbackResistanceAddsAFifthPerTier() {
        // 0.2 for each of 3 tiers gives 0.6.
        assertEquals(0.6, value(withSkill(AttackSkillPage.knockbackResistance, 3), field_111266_c), DELTA);
    }

    @Test
    void awakeningAddsItsFourBonusesUntilSwitchedOff() {
        EntityPlayer player = withSkill(AttackSkillPage.awakening, 1);
        // Awakening adds 10 to the base health of 20, 10 each to armor and toughness, and raises
        // field_111263_d from 0.1 to 0.13.
        assertEquals(30.0, value(player, field_111267_a), DELTA);
        assertEquals(10.0, value(player, field_188791_g), DELTA);
        assertEquals(10.0, value(player, field_189429_h), DELTA);
        assertEquals(0.13, value(player, field_111263_d), DELTA);

        // A save and reload keeps the saved modifiers alone; the next tick puts on one set again.
        for (IAttribute attribute : new IAttribute[] {field_111267_a, field_188791_g, field_189429_h, field_111263_d}) {
            // Removes every modifier whose func_111165_e() is false from the four attributes the
            // skill touches.
            for (AttributeModifier mod : player.func_110148_a(attribute).func_111122_c()) {
                if (!mod.func_111165_e()) {
                    player.func_110148_a(attribute).func_111124_b(mod);
                }
            }
        }
        tick(player, 1);
        // The readings match the first ones, so the tick leaves exactly one bonus in place,
        // whatever the removal loop kept.
        assertEquals(30.0, value(player, field_111267_a), DELTA);
        assertEquals(0.13, value(player, field_111263_d), DELTA);

        // setSkillActive reports true here. The next tick removes all four bonuses, giving back
        // 20, 0, 0 and 0.1.
        assertTrue(SkillTreeApi.setSkillActive(player, AttackSkillPage.awakening, false));
        tick(player, 1);
        assertEquals(20.0, value(player, field_111267_a), DELTA);
        assertEquals(0.0, value(player, field_188791_g), DELTA);
        assertEquals(0.0, value(player, field_189429_h), DELTA);
        assertEquals(0.1, value(player, field_111263_d), DELTA);
    }

    @Test
    void awakenedStrengthNeedsAwakeningAndScalesWithTierAndPoints() {
        EntityPlayer player = player(40, 100);
        // Before awakening is owned, buySkill refuses awakened strength.
        assertFalse(SkillTreeApi.buySkill(player, AwakeningSkillPage.awakenedStrength));
        buy(player, AttackSkillPage.awakening, 1);
        buy(player, AwakeningSkillPage.awakenedStrength, 1);
        assertEquals(76, SkillTreeApi.getPlayerSkillPoints(player));
        // At tier 1 the bonus is 0.02 per unspent point: 76 points give 1.0 + 1.52 = 2.52.
        assertEquals(1.0 + 0.02 * 76, value(player, field_111264_e), DELTA);
    }

    @Test
    void movementPlusAddsFivePercentPerTier() {
        // The 0.1 base raised 5% for each of 2 tiers gives 0.11.
        assertEquals(0.11, value(withSkill(UtilSkillPage.movement, 2), field_111263_d), DELTA);
    }

    @Test
    void luckPlusAddsATenthPerTier() {
        // func_184817_da() gains 0.1 for each of 3 tiers: 0.3.
        assertEquals(0.3, withSkill(UtilSkillPage.extraLuck, 3).func_184817_da(), DELTA);
    }

    /** A switched off skill takes its bonus away and puts it back at its tier when switched on. */
    @Test
    void switchingASkillOffAndOnRemovesAndRestoresItsBonus() {
        EntityPlayer player = withSkill(AttackSkillPage.extraArmor, 2);
        SkillTreeApi.setSkillActive(player, AttackSkillPage.extraArmor, false);
        tick(player, 1);
        assertEquals(0.0, value(player, field_188791_g), DELTA);
        SkillTreeApi.setSkillActive(player, AttackSkillPage.extraArmor, true);
        tick(player, 1);
        // When switched back on, the full tier-2 value of 2.0 returns, not a single tier's worth.
        assertEquals(2.0, value(player, field_188791_g), DELTA);
    }
}
