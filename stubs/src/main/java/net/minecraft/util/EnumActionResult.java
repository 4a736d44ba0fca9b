// Stand-in for Minecraft 1.12.2's EnumActionResult: how a use of an item ended.
package net.minecraft.util;

public enum EnumActionResult {
    SUCCESS, PASS, FAIL
}
