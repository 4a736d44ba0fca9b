/*
 * Lowers damage from the DamageSource.field_76379_h source according to a 0 to 5 tier, using two
 * static event handlers. The attack handler cancels the event when the damage is no greater than
 * the tier. The hurt handler does the same, and otherwise scales what is left by 0.8. Both
 * handlers find the skill through the static ID that the constructor sets.
 */
package misafen.simplerpgskills.skills.util;

import misafen.simplerpgskills.skills.EventSkill;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import zdoctor.skilltree.api.SkillTreeApi;
import zdoctor.skilltree.api.enums.SkillFrameType;
import zdoctor.skilltree.api.skills.Skill;
import zdoctor.skilltree.api.skills.interfaces.ISkillRequirment;
import zdoctor.skilltree.api.skills.interfaces.ISkillStackable;
import zdoctor.skilltree.api.skills.requirements.LevelRequirement;
import zdoctor.skilltree.api.skills.requirements.SkillPointRequirement;

@Mod.EventBusSubscriber(modid = "simplerpgskills")
public class FeatherFall extends EventSkill implements ISkillStackable {

        /**
         * Static and written by each constructor call, so the handlers use the ID of the most
         * recently built FeatherFall.
         */
        static int ID;

    public FeatherFall() {
        super("FeatherFall", Items.field_151008_G);
        ID = this.getId();
    }

    @SubscribeEvent
    public static void livingFall(LivingAttackEvent event) {
        // The tier is looked up for every attack event, even ones from other sources.
        int fall_reduction = SkillTreeApi.getSkillTier(event.getEntityLiving(), Skill.getSkillById(ID));
        if (event.getSource() == DamageSource.field_76379_h) {
            float damage = event.getAmount();
            // Cancels when damage is at or below the tier; for example, 4 damage at tier 5 is
            // blocked entirely.
            if (damage - fall_reduction <= 0) {
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public static void onLivingFall(LivingHurtEvent event) {

        int fall_reduction = SkillTreeApi.getSkillTier(event.getEntityLiving(), Skill.getSkillById(ID));
        if (event.getSource() == DamageSource.field_76379_h) {
            float damage = event.getAmount();
            // Same threshold as the attack handler, applied again when the hurt event fires.
            if(damage - fall_reduction <= 0) {
                event.setCanceled(true);
            } else {
                // Deal 80% of the decreased damage only
                event.setAmount((damage - fall_reduction) * 0.8f);
            }
        }
    }

    @Override
    public void onSkillRePurchase(EntityLivingBase entityLivingBase) {

    }

    @Override
    public List<ISkillRequirment> getRequirments(EntityLivingBase player, boolean recursive) {
        List<ISkillRequirment> list = new ArrayList<>();
        int tier = SkillTreeApi.getSkillTier(player, this);
        if (tier >= getMaxTier(player)) return list;
        // The next tier needs level 2 × (tier + 1) and tier + 1 points; for example, from tier 2
        // that is level 6 and 3 points. At tier 5 the list is empty.
        list.add(new LevelRequirement(2 * (tier + 1)));
        list.add(new SkillPointRequirement(tier + 1));
        return list;
    }

    public SkillFrameType getFrameType(EntityLivingBase player) {
        // With max tier 5, the threshold is Math.round(5 / 2) = 2 because of integer division, so
        // tier 5 gives SPECIAL, tiers 2 to 4 give ROUNDED, and 0 to 1 give NORMAL.
        return SkillTreeApi.getSkillTier(player, this) >= getMaxTier(player) ? SkillFrameType.SPECIAL : SkillTreeApi.getSkillTier(player, this) >= Math.round(getMaxTier(player) / 2) ? SkillFrameType.ROUNDED : SkillFrameType.NORMAL;
    }

    @Override
    public int getMaxTier(EntityLivingBase entityLivingBase) {
        return 5;
    }

    public static int getID() {
        return ID;
    }
}
