// Stand-in for Forge's LivingDropsEvent: posted when a living entity dies and drops its loot.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

public class LivingDropsEvent extends LivingEvent {
    private final DamageSource source;
    private final int lootingLevel;

    public LivingDropsEvent(EntityLivingBase entity, DamageSource source, int lootingLevel) {
        super(entity);
        this.source = source;
        this.lootingLevel = lootingLevel;
    }

    public DamageSource getSource() {
        return source;
    }

    public int getLootingLevel() {
        return lootingLevel;
    }
}
