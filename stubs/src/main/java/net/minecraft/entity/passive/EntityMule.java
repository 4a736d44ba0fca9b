// Stand-in for Minecraft 1.12.2's EntityMule: a mount.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityMule extends AbstractHorse {
    public EntityMule(World worldIn) {
        super(worldIn);
    }
}
