// Stand-in for Minecraft 1.12.2's AbstractHorse: the mounts a player can ride.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public abstract class AbstractHorse extends EntityLivingBase {
    public AbstractHorse(World worldIn) {
        super(worldIn);
    }
}
