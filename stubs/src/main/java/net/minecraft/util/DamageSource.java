// Stand-in for Minecraft 1.12.2's DamageSource: the fall, a hit by an entity, and an arrow from its
// shooter.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    public static final DamageSource field_76379_h = new DamageSource(null, false);
    private final Entity trueSource;
    private final boolean projectile;

    private DamageSource(Entity trueSource, boolean projectile) {
        this.trueSource = trueSource;
        this.projectile = projectile;
    }

    /** A hit by the entity itself. */
    public static DamageSource causeMobDamage(Entity attacker) {
        return new DamageSource(attacker, false);
    }

    /** An arrow shot by the shooter. */
    public static DamageSource causeArrowDamage(Entity shooter) {
        return new DamageSource(shooter, true);
    }

    /** The entity that caused the damage. */
    public Entity func_76346_g() {
        return trueSource;
    }

    public boolean func_76352_a() {
        return projectile;
    }
}
