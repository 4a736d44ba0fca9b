/*
 * Exercises the two usable items by calling func_77659_a on the held item directly with the shared
 * world. Each test checks the result type and the player's skill points.
 */
package misafen.simplerpgskills;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;

import org.junit.jupiter.api.Test;

import zdoctor.skilltree.api.SkillTreeApi;

class ItemsTest extends ModTestBase {
    private static EnumActionResult rightClick(EntityPlayer player) {
        ItemStack stack = player.func_184586_b(EnumHand.MAIN_HAND);
        return stack.func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND).getType();
    }

    @Test
    void skillStaffGivesAPointThenCoolsDownForTheConfiguredMinutes() {
        EntityPlayer player = player(0, 0);
        player.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ModItems.itemSkillStaff));
        assertEquals(EnumActionResult.SUCCESS, rightClick(player));
        assertEquals(1, SkillTreeApi.getPlayerSkillPoints(player));
        // The staff sets Config.skillStaffCooldown * 60 * 20 ticks. One tick short of that, a use
        // fails and adds no point.
        tick(player, Config.skillStaffCooldown * 1200 - 1);
        assertEquals(EnumActionResult.FAIL, rightClick(player));
        assertEquals(1, SkillTreeApi.getPlayerSkillPoints(player));
        tick(player, 1);
        // Once the full 1200 ticks per configured minute have passed, a use succeeds again.
        assertEquals(EnumActionResult.SUCCESS, rightClick(player));
        assertEquals(2, SkillTreeApi.getPlayerSkillPoints(player));
    }

    @Test
    void skillCrystalIsUsedUpForAPoint() {
        EntityPlayer player = player(0, 0);
        ItemStack crystals = new ItemStack(ModItems.itemSkillCrystal, 3);
        player.func_184201_a(EntityEquipmentSlot.MAINHAND, crystals);
        assertEquals(EnumActionResult.SUCCESS, rightClick(player));
        assertEquals(1, SkillTreeApi.getPlayerSkillPoints(player));
        // The stack of 3 drops to 2 while the use succeeds.
        assertEquals(2, crystals.func_190916_E());
    }
}
