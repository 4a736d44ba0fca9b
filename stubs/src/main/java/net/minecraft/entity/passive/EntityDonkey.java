// Stand-in for Minecraft 1.12.2's EntityDonkey: a mount.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityDonkey extends AbstractHorse {
    public EntityDonkey(World worldIn) {
        super(worldIn);
    }
}
