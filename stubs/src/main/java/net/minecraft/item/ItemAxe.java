// Stand-in for Minecraft 1.12.2's ItemAxe.
package net.minecraft.item;

public class ItemAxe extends Item {
}
