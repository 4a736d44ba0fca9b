// Stand-in for Minecraft 1.12.2's Block, with Forge's harvest level.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;

public class Block {
    private final int harvestLevel;
    private final IBlockState defaultState = () -> this;

    public Block(int harvestLevel) {
        this.harvestLevel = harvestLevel;
    }

    /** The tool level needed to harvest the block in that state. */
    public int getHarvestLevel(IBlockState state) {
        return harvestLevel;
    }

    public final IBlockState func_176223_P() {
        return defaultState;
    }
}
