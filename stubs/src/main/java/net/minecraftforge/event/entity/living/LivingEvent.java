// Stand-in for Forge's LivingEvent: an event about a living entity, and its tick.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingEvent extends EntityEvent {
    private final EntityLivingBase entityLiving;

    public LivingEvent(EntityLivingBase entity) {
        super(entity);
        this.entityLiving = entity;
    }

    public EntityLivingBase getEntityLiving() {
        return entityLiving;
    }

    /** Posted on each tick of a living entity. */
    public static class LivingUpdateEvent extends LivingEvent {
        public LivingUpdateEvent(EntityLivingBase e) {
            super(e);
        }
    }
}
