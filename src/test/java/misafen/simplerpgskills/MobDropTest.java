/*
 * Checks the mod's kill drops by posting LivingDropsEvent many times for one mob and counting the
 * dropped stacks of one item in the shared world. The killer is either a zombie or a player whose
 * luck base value lucky() sets, and looting goes straight into the event. The bounds check which
 * mobs give which items, that luck, looting and rareDrop tiers raise the counts, and that staffs
 * need a player killer.
 */
package misafen.simplerpgskills;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static net.minecraft.entity.SharedMonsterAttributes.field_188792_h;

import misafen.simplerpgskills.skills.pages.UtilSkillPage;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityLlama;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

import org.junit.jupiter.api.Test;

/** Drops are random: each count is taken over many kills, with bounds far from the expected counts. */
class MobDropTest extends ModTestBase {
    /**
     * Number of posts behind each count. At 3000 posts, a bound of 150 means a drop rate above 5%,
     * 40 about 1.3% and 25 about 0.8%.
     */
    private static final int KILLS = 3000;

    /** Kills the mob KILLS times and counts the dropped stacks of the item. */
    private static int drops(EntityLivingBase mob, DamageSource source, int looting, Item item) {
        // The world is static and shared, so without this clear each count would also include the
        // drops from earlier calls.
        world.field_72996_f.clear();
        for (int i = 0; i < KILLS; i++) {
            MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(mob, source, looting));
        }
        int count = 0;
        for (Entity entity : world.field_72996_f) {
            // Casts every entity to EntityItem, so the list must hold only dropped items; any
            // other entity in it throws ClassCastException.
            if (((EntityItem) entity).func_92059_d().func_77973_b() == item) {
                count++;
            }
        }
        return count;
    }

    private static EntityPlayer lucky(double luck) {
        EntityPlayer player = player(100, 100);
        // Sets only the base value; reads are clamped to -1024..1024, and any modifiers on the
        // attribute still apply on top.
        player.func_110148_a(field_188792_h).func_111128_a(luck);
        return player;
    }

    @Test
    void hostileMobsDropStaffsAndCrystalsAndMountsHorseshoes() {
        DamageSource byPlayer = DamageSource.causeMobDamage(lucky(20));
        EntityZombie zombie = new EntityZombie(world);
        EntityHorse horse = new EntityHorse(world);
        assertTrue(drops(zombie, byPlayer, 0, ModItems.itemSkillStaff) > 0);
        assertTrue(drops(zombie, byPlayer, 0, ModItems.itemSkillCrystal) > 150);
        assertEquals(0, drops(zombie, byPlayer, 0, ModItems.itemGoldenHorseshoe));
        assertTrue(drops(horse, byPlayer, 0, ModItems.itemGoldenHorseshoe) > 25);
        assertEquals(0, drops(horse, byPlayer, 0, ModItems.itemSkillCrystal));
    }

    @Test
    void luckAndLootingRaiseTheOddsAndOnlyPlayersGetStaffs() {
        EntityZombie zombie = new EntityZombie(world);
        DamageSource byZombie = DamageSource.causeMobDamage(new EntityZombie(world));
        assertTrue(drops(zombie, DamageSource.causeMobDamage(lucky(0)), 0, ModItems.itemSkillCrystal) < 40);
        assertTrue(drops(zombie, byZombie, 0, ModItems.itemSkillCrystal) < 40);
        // Looting 41 with a zombie killer lifts the crystal count from under 40 to over 150, yet
        // the next check shows it still yields no staff.
        assertTrue(drops(zombie, byZombie, 41, ModItems.itemSkillCrystal) > 150);
        assertEquals(0, drops(zombie, byZombie, 41, ModItems.itemSkillStaff));
        assertTrue(drops(new EntityLlama(world), byZombie, 0, ModItems.itemGoldenHorseshoe) < 25);
        assertTrue(drops(new EntityLlama(world), byZombie, 20, ModItems.itemGoldenHorseshoe) > 25);
    }

    @Test
    void rareDropsRaisesTheOddsByATenthPerTier() {
        EntityZombie zombie = new EntityZombie(world);
        EntityPlayer player = lucky(7);
        assertTrue(drops(zombie, DamageSource.causeMobDamage(player), 0, ModItems.itemSkillCrystal) < 60);
        // Five rareDrop tiers, paid from the 100 points that lucky() gives, must lift the count
        // from under 60 to over 100 at the same luck of 7.
        buy(player, UtilSkillPage.rareDrop, 5);
        assertTrue(drops(zombie, DamageSource.causeMobDamage(player), 0, ModItems.itemSkillCrystal) > 100);
    }
}
