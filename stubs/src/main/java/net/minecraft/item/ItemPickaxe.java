// Stand-in for Minecraft 1.12.2's ItemPickaxe: a tool of class "pickaxe" at its material's level.
package net.minecraft.item;

public class ItemPickaxe extends Item {
    public ItemPickaxe(int harvestLevel) {
        setHarvestLevel("pickaxe", harvestLevel);
    }
}
