/*
 * Turns held crystals into skill points through SkillTreeApi, one point per use.
 */
package misafen.simplerpgskills.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import zdoctor.skilltree.api.SkillTreeApi;

/**
 * Right click uses up one crystal for one skill point.
 */
public class ItemSkillCrystal extends ItemBase {
    public ItemSkillCrystal() {
        super("itemSkillCrystal");
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        // The point is added only when worldIn.field_72995_K is false, yet the stack shrinks on
        // every call.
        if (!worldIn.field_72995_K) {
            SkillTreeApi.addSkillPoints(playerIn, 1);
        }
        stack.func_190918_g(1);
        // Always SUCCESS; ItemsTest shows a stack of 3 left at 2 after one use, with one point
        // added.
        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
    }
}
