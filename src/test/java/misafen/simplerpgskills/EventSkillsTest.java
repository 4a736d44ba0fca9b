/*
 * Posts damage and heal events straight onto MinecraftForge.EVENT_BUS and checks that the
 * event-driven skills change them for a skill owner but not for another player. hurt reports the
 * amount a LivingHurtEvent ends with. The regen test advances time with tick and sets health
 * directly.
 */
package misafen.simplerpgskills;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import misafen.simplerpgskills.skills.pages.AttackSkillPage;
import misafen.simplerpgskills.skills.pages.UtilSkillPage;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import org.junit.jupiter.api.Test;

class EventSkillsTest extends ModTestBase {
    /** The damage a LivingHurtEvent leaves, or -1 when a handler canceled it. */
    private static float hurt(EntityLivingBase victim, DamageSource source, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(victim, source, amount);
        // EVENT_BUS.post returns true for a canceled event, and -1 marks that case.
        return MinecraftForge.EVENT_BUS.post(event) ? -1 : event.getAmount();
    }

    @Test
    void doubleDamageDoublesItsOwnersHitsOnly() {
        EntityPlayer owner = withSkill(AttackSkillPage.doubleDamage, 1);
        EntityZombie zombie = new EntityZombie(world);
        assertEquals(10.0f, hurt(zombie, DamageSource.causeMobDamage(owner), 5.0f));
        // A player without the skill keeps the hit of 5 at 5.
        assertEquals(5.0f, hurt(zombie, DamageSource.causeMobDamage(player(0, 0)), 5.0f));
    }

    @Test
    void rangedDamageAddsTheShootersTierToArrowsOnly() {
        EntityPlayer owner = withSkill(AttackSkillPage.rangedDamage, 3);
        EntityZombie zombie = new EntityZombie(world);
        // Tier 3 adds 3 to an arrow hit: 5 + 3 = 8. Melee from the owner, and arrows from a player
        // without the skill, stay at 5.
        assertEquals(8.0f, hurt(zombie, DamageSource.causeArrowDamage(owner), 5.0f));
        assertEquals(5.0f, hurt(zombie, DamageSource.causeMobDamage(owner), 5.0f));
        assertEquals(5.0f, hurt(zombie, DamageSource.causeArrowDamage(player(0, 0)), 5.0f));
    }

    @Test
    void featherFallTakesTheTierOffAFallThenAFifthOrCancelsIt() {
        EntityPlayer player = withSkill(UtilSkillPage.featherFall, 2);
        // Tier 2 on a fall of 7: minus 2 gives 5, and minus a fifth of that gives 4.
        assertEquals(4.0f, hurt(player, DamageSource.field_76379_h, 7.0f), 1e-6f);
        // A fall of 2 minus tier 2 leaves nothing, so the hurt event is canceled and hurt returns
        // -1.
        assertEquals(-1, hurt(player, DamageSource.field_76379_h, 2.0f));
        // The attack event is also canceled for a fall of 2, but not for 3, since 1 is left after
        // the tier.
        assertTrue(MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(player, DamageSource.field_76379_h, 2.0f)));
        assertFalse(MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(player, DamageSource.field_76379_h, 3.0f)));
        // Damage that is not a fall passes through unchanged.
        assertEquals(7.0f, hurt(player, DamageSource.causeMobDamage(new EntityZombie(world)), 7.0f));
    }

    @Test
    void regenHealsTheDamageBackOnePointAtATimeAfterTheDelay() {
        EntityPlayer player = withSkill(UtilSkillPage.regen, 1);
        EntityPlayer other = withSkill(UtilSkillPage.regen, 1);
        player.func_70606_j(10.0f);
        other.func_70606_j(10.0f);
        // These 4 points of damage are the debt regen repays, taking health from 10 to at most 14.
        MinecraftForge.EVENT_BUS.post(new LivingDamageEvent(player, DamageSource.causeMobDamage(new EntityZombie(world)), 4.0f));
        // Another owner's ticks neither run down this player's delay nor heal its debt.
        tick(other, 480);
        assertEquals(10.0f, other.func_110143_aJ());
        // After 470 ticks of the delay nothing has healed yet; the 471st tick heals one point.
        tick(player, 470);
        assertEquals(10.0f, player.func_110143_aJ());
        tick(player, 1);
        assertEquals(11.0f, player.func_110143_aJ());
        // The next point comes 6 ticks later.
        tick(player, 6);
        assertEquals(12.0f, player.func_110143_aJ());
        tick(player, 100);
        // 100 more ticks stop at 14: healing ends once the 4 points of damage are repaid.
        assertEquals(14.0f, player.func_110143_aJ());
    }

    @Test
    void healingPlusDoublesHeals() {
        EntityPlayer player = withSkill(UtilSkillPage.heal, 1);
        player.func_70606_j(10.0f);
        player.func_70691_i(3.0f);
        // The owner's heal of 3 counts double: 10 + 6 = 16. The player without the skill gets 10 +
        // 3 = 13.
        assertEquals(16.0f, player.func_110143_aJ());
        EntityPlayer other = player(0, 0);
        other.func_70606_j(10.0f);
        other.func_70691_i(3.0f);
        assertEquals(13.0f, other.func_110143_aJ());
    }
}
