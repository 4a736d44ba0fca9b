// Stand-in for Minecraft 1.12.2's Blocks: the blocks the mod names, with their harvest levels.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
    /** Bedrock. */
    public static final Block field_150357_h = new Block(0);
    /** Sandstone. */
    public static final Block field_150322_A = new Block(0);
    /** Bricks. */
    public static final Block field_150336_V = new Block(0);
    /** Stone bricks. */
    public static final Block field_150417_aV = new Block(0);
    /** Block of iron. */
    public static final Block field_150339_S = new Block(1);
    /** Obsidian. */
    public static final Block field_150343_Z = new Block(3);
}
