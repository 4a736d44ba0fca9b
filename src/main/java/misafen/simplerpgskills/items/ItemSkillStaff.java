package misafen.simplerpgskills.items;

import misafen.simplerpgskills.Config;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import zdoctor.skilltree.api.SkillTreeApi;

/**
 * Right click gives one skill point, then the staff cools down for Config.skillStaffCooldown
 * minutes, during which it gives nothing.
 */
public class ItemSkillStaff extends ItemBase {
    public ItemSkillStaff() {
        super("itemSkillStaff");
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        if (playerIn.func_184811_cZ().func_185141_a(this)) {
            return new ActionResult<ItemStack>(EnumActionResult.FAIL, stack);
        }
        if (!worldIn.field_72995_K) {
            SkillTreeApi.addSkillPoints(playerIn, 1);
        }
        // 20 ticks a second, 60 seconds a minute.
        playerIn.func_184811_cZ().func_185145_a(this, Config.skillStaffCooldown * 60 * 20);
        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
    }
}
