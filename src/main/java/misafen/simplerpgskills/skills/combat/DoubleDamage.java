/*
 * The constructor stores the id the skill library assigns in the static ID. The static
 * LivingHurtEvent handler, registered through the annotation's modid, looks the skill up by that
 * id to test the attacker, so the handler relies on a DoubleDamage having been constructed first.
 */
package misafen.simplerpgskills.skills.combat;

import misafen.simplerpgskills.skills.EventSkill;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import zdoctor.skilltree.api.SkillTreeApi;
import zdoctor.skilltree.api.enums.SkillFrameType;
import zdoctor.skilltree.api.skills.requirements.LevelRequirement;
import zdoctor.skilltree.api.skills.requirements.SkillPointRequirement;
import zdoctor.skilltree.skills.SkillBase;
import zdoctor.skilltree.tabs.SkillTabs;

/**
 * Single-purchase skill: the damage of each hit its owner deals is doubled. Priced as HealthMult,
 * level 30 and 10 skill points.
 */
@Mod.EventBusSubscriber(modid = "simplerpgskills")
public class DoubleDamage extends EventSkill {

    /**
     * Defaults to 0. Each construction overwrites it, so the handler follows the latest instance.
     */
    static int ID;

    public DoubleDamage() {
        super("DoubleDamage", SkillTabs.enchantItem(Items.field_151040_l));
        ID = getId();
        this.setFrameType(SkillFrameType.ROUNDED);
        this.addRequirement(new LevelRequirement(30));
        this.addRequirement(new SkillPointRequirement(10));
    }

    @SubscribeEvent
    public static void doubleDamage(LivingHurtEvent event) {
        // A null or non-living func_76346_g result fails the instanceof test and leaves the amount
        // unchanged.
        Entity attacker = event.getSource().func_76346_g();
        if (attacker instanceof EntityLivingBase && SkillTreeApi.hasSkill((EntityLivingBase) attacker, SkillBase.getSkillById(ID))) {
            // EventSkillsTest: the owner's hit of 5 becomes 10.
            event.setAmount(event.getAmount() * 2.0f);
        }
    }

    public static int getID() {
        return ID;
    }
}
