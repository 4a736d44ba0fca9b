// Stand-in for Forge's PlayerEvent: an event about a player, and the check whether it can harvest
// a block.
package net.minecraftforge.event.entity.player;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent {
    private final EntityPlayer entityPlayer;

    public PlayerEvent(EntityPlayer player) {
        super(player);
        this.entityPlayer = player;
    }

    public EntityPlayer getEntityPlayer() {
        return entityPlayer;
    }

    /** Posted to decide whether the player gets the drops of the block it breaks. */
    public static class HarvestCheck extends PlayerEvent {
        private final IBlockState state;
        private boolean success;

        public HarvestCheck(EntityPlayer player, IBlockState state, boolean success) {
            super(player);
            this.state = state;
            this.success = success;
        }

        public IBlockState getTargetBlock() {
            return state;
        }

        public boolean canHarvest() {
            return success;
        }

        public void setCanHarvest(boolean success) {
            this.success = success;
        }
    }
}
