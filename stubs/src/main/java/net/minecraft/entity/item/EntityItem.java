// Stand-in for Minecraft 1.12.2's EntityItem: an item stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    private final ItemStack stack;

    public EntityItem(World worldIn, ItemStack stack) {
        super(worldIn);
        this.stack = stack;
    }

    public ItemStack func_92059_d() {
        return stack;
    }
}
