// Stand-in for Minecraft 1.12.2's Entity: something in a world that can ride another and drop items.
package net.minecraft.entity;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;

public class Entity {
    public World field_70170_p;
    private Entity ridingEntity;

    public Entity(World worldIn) {
        this.field_70170_p = worldIn;
    }

    /** Starts riding the given entity. */
    public boolean func_184220_m(Entity entityIn) {
        this.ridingEntity = entityIn;
        return true;
    }

    /** The entity at the bottom of the stack this one rides on; itself when it rides nothing. */
    public Entity func_184208_bv() {
        Entity entity = this;
        while (entity.ridingEntity != null) {
            entity = entity.ridingEntity;
        }
        return entity;
    }

    /** Drops the stack into the world as an item entity. */
    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        EntityItem item = new EntityItem(field_70170_p, stack);
        field_70170_p.func_72838_d(item);
        return item;
    }

    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        return null;
    }
}
