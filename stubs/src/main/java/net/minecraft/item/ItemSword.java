// Stand-in for Minecraft 1.12.2's ItemSword.
package net.minecraft.item;

public class ItemSword extends Item {
}
