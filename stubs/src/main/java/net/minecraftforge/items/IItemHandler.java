// Stand-in for Forge's IItemHandler: an inventory read slot by slot.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public interface IItemHandler {
    int getSlots();

    ItemStack getStackInSlot(int slot);
}
