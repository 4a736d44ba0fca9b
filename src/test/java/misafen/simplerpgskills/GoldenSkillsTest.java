/*
 * Tests the golden skills through helpers that place damaged stacks on a player. hold writes a
 * stack with a given damage into an equipment slot, and hotbar does the same for an unselected
 * hotbar slot. canHarvest posts a PlayerEvent.HarvestCheck from a chosen starting result and
 * returns what the handlers leave. Mending is checked by counting ticks up to the one just before
 * and the one just after each repair.
 */
package misafen.simplerpgskills;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static net.minecraft.entity.SharedMonsterAttributes.field_111264_e;

import misafen.simplerpgskills.skills.pages.GoldenSkillsPage;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

import org.junit.jupiter.api.Test;

class GoldenSkillsTest extends ModTestBase {
    private static ItemStack hold(EntityPlayer player, EntityEquipmentSlot slot, Item item, int damage) {
        ItemStack stack = new ItemStack(item);
        stack.func_77964_b(damage);
        player.func_184201_a(slot, stack);
        return stack;
    }

    /** Puts the stack into a hotbar slot other than the selected one. */
    private static ItemStack hotbar(EntityPlayer player, int slot, Item item, int damage) {
        // MAINHAND writes to the slot that player.currentItem points at. So currentItem is moved
        // to the target slot and then back to 0, leaving the stack unselected.
        player.currentItem = slot;
        ItemStack stack = hold(player, EntityEquipmentSlot.MAINHAND, item, damage);
        player.currentItem = 0;
        return stack;
    }

    private static boolean canHarvest(EntityPlayer player, Block block, boolean before) {
        PlayerEvent.HarvestCheck check = new PlayerEvent.HarvestCheck(player, block.func_176223_P(), before);
        MinecraftForge.EVENT_BUS.post(check);
        return check.canHarvest();
    }

    @Test
    void goldenDamageAddsATenthPerTierWhileAGoldenToolIsHeld() {
        EntityPlayer player = withSkill(GoldenSkillsPage.goldenDamage, 2);
        hold(player, EntityEquipmentSlot.MAINHAND, Items.field_151006_E, 0);
        tick(player, 1);
        // Tier 2 adds 0.1 twice to the base of 1.0, giving 1.2. The second held item drops it back
        // to 1.0.
        assertEquals(1.2, value(player, field_111264_e), 1e-6);
        hold(player, EntityEquipmentSlot.MAINHAND, Items.field_151048_u, 0);
        tick(player, 1);
        assertEquals(1.0, value(player, field_111264_e), 1e-6);
    }

    @Test
    void goldenMiningHarvestsUpToPickaxeLevelPlusTier() {
        EntityPlayer player = withSkill(GoldenSkillsPage.goldenMining, 1);
        hold(player, EntityEquipmentSlot.MAINHAND, Items.field_151005_D, 0);
        // At tier 1 the first block becomes harvestable from a false start, while the second is
        // refused even from a true start, so the handler can also deny.
        assertTrue(canHarvest(player, Blocks.field_150339_S, false));
        assertFalse(canHarvest(player, Blocks.field_150343_Z, true));
        buy(player, GoldenSkillsPage.goldenMining, 2);
        // Two more tiers, making tier 3, let the second block be harvested.
        assertTrue(canHarvest(player, Blocks.field_150343_Z, false));
        hold(player, EntityEquipmentSlot.MAINHAND, Items.field_151036_c, 0);
        assertFalse(canHarvest(player, Blocks.field_150339_S, false));
        // Another player's tier is not this one's.
        EntityPlayer other = player(0, 0);
        hold(other, EntityEquipmentSlot.MAINHAND, Items.field_151005_D, 0);
        // Without the skill, holding the same item gives false even from a true start.
        assertFalse(canHarvest(other, Blocks.field_150339_S, true));
    }

    @Test
    void goldenMendingReachesFurtherAndFasterWithEachTier() {
        EntityPlayer player = withSkill(GoldenSkillsPage.goldenMending, 1);
        // Another owner's ticks don't count toward this player's wait.
        tick(withSkill(GoldenSkillsPage.goldenMending, 1), 100);
        ItemStack held = hold(player, EntityEquipmentSlot.MAINHAND, Items.field_151010_B, 10);
        ItemStack offHand = hold(player, EntityEquipmentSlot.OFFHAND, Items.field_151151_aj, 10);
        ItemStack hotbar = hotbar(player, 4, Items.field_151013_M, 10);
        ItemStack helmet = hold(player, EntityEquipmentSlot.HEAD, Items.field_151169_ag, 10);
        ItemStack diamond = hotbar(player, 5, Items.field_151048_u, 10);
        // 478 ticks leave every stack at 10; the 479th repairs one point on the main hand and off
        // hand only.
        tick(player, 478);
        assertEquals(10, held.func_77952_i());
        tick(player, 1);
        assertEquals(9, held.func_77952_i());
        assertEquals(9, offHand.func_77952_i());
        assertEquals(10, hotbar.func_77952_i());

        buy(player, GoldenSkillsPage.goldenMending, 1);
        // At tier 2 the hotbar stack is repaired on the 359th tick, while the helmet is still
        // untouched.
        tick(player, 358);
        assertEquals(10, hotbar.func_77952_i());
        tick(player, 1);
        assertEquals(9, hotbar.func_77952_i());
        assertEquals(10, helmet.func_77952_i());

        buy(player, GoldenSkillsPage.goldenMending, 1);
        // At tier 3, within 239 ticks the helmet is repaired and the off hand reaches 7 after its
        // third repair. The stack named diamond stays at 10.
        tick(player, 239);
        assertEquals(9, helmet.func_77952_i());
        assertEquals(7, offHand.func_77952_i());
        assertEquals(10, diamond.func_77952_i());
    }
}
