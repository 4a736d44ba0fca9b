// Stand-in for Minecraft 1.12.2's ItemStack: an item, a count and a damage value.
package net.minecraft.item;

import net.minecraft.block.Block;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null, 0);
    private final Item item;
    private int count;
    private int itemDamage;
    private boolean enchanted;

    public ItemStack(Block blockIn) {
        this(Item.func_150898_a(blockIn));
    }

    public ItemStack(Item itemIn) {
        this(itemIn, 1);
    }

    public ItemStack(Item itemIn, int amount) {
        this.item = itemIn;
        this.count = amount;
    }

    /**
     * Gives null for the empty stack, where the game gives air for any empty stack.
     */
    public Item func_77973_b() {
        return item;
    }

    public int func_190916_E() {
        return count;
    }

    public void func_190918_g(int quantity) {
        this.count -= quantity;
    }

    public int func_77952_i() {
        return itemDamage;
    }

    public void func_77964_b(int meta) {
        this.itemDamage = Math.max(0, meta);
    }

    /** Makes the stack show as enchanted. */
    public ItemStack setEnchanted() {
        this.enchanted = true;
        return this;
    }

    public boolean isItemEnchanted() {
        return enchanted;
    }
}
