// Stand-in for Minecraft 1.12.2's EntitySkeletonHorse: a mount.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntitySkeletonHorse extends AbstractHorse {
    public EntitySkeletonHorse(World worldIn) {
        super(worldIn);
    }
}
