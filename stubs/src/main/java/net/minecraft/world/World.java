// Stand-in for Minecraft 1.12.2's World: the entities loaded in it, on the client or on the server.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

public class World {
    /** True on the client. */
    public final boolean field_72995_K;
    public final List<Entity> field_72996_f = new ArrayList<>();

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    public boolean func_72838_d(Entity entityIn) {
        return field_72996_f.add(entityIn);
    }
}
