// Stand-in for Minecraft 1.12.2's Item, with the Forge parts the mod uses: registry name, harvest
// levels per tool class, and right click.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

public class Item {
    private static final Map<Block, Item> BLOCK_ITEMS = new HashMap<>();
    private final Map<String, Integer> toolClasses = new HashMap<>();
    private ResourceLocation registryName;
    private String unlocalizedName;

    /** The item form of a block. */
    public static Item func_150898_a(Block blockIn) {
        return BLOCK_ITEMS.computeIfAbsent(blockIn, block -> new Item());
    }

    /** Names the item; without a domain it is the mod being loaded. */
    public final Item setRegistryName(String name) {
        this.registryName = new ResourceLocation(name.indexOf(':') < 0 ? Loader.activeModId + ":" + name : name);
        return this;
    }

    public final ResourceLocation getRegistryName() {
        return registryName;
    }

    public Item func_77655_b(String key) {
        this.unlocalizedName = key;
        return this;
    }

    public String func_77658_a() {
        return "item." + unlocalizedName;
    }

    public void setHarvestLevel(String toolClass, int level) {
        toolClasses.put(toolClass, level);
    }

    /** The level this item harvests at with the tool class, or -1 when it is no such tool. */
    public int getHarvestLevel(ItemStack stack, String toolClass, EntityPlayer player, IBlockState blockState) {
        Integer level = toolClasses.get(toolClass);
        return level == null ? -1 : level;
    }

    /** Right click with the item. */
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        return new ActionResult<>(EnumActionResult.PASS, playerIn.func_184586_b(handIn));
    }
}
