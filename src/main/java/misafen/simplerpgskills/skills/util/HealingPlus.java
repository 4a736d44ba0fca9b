/*
 * A single-purchase skill that doubles every heal amount for an entity holding it. The constructor
 * records the skill's ID in a static field, sets a SPECIAL frame and requires 20 skill points and
 * level 40. The static event handler uses that ID to check ownership on each heal.
 */
package misafen.simplerpgskills.skills.util;

import misafen.simplerpgskills.skills.EventSkill;

import net.minecraft.init.Items;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import zdoctor.skilltree.api.SkillTreeApi;
import zdoctor.skilltree.api.enums.SkillFrameType;
import zdoctor.skilltree.api.skills.requirements.LevelRequirement;
import zdoctor.skilltree.api.skills.requirements.SkillPointRequirement;
import zdoctor.skilltree.skills.SkillBase;

@Mod.EventBusSubscriber(modid = "simplerpgskills")
public class HealingPlus extends EventSkill {

    /**
     * Static and written through this in the constructor, so the last constructed instance's ID is
     * the one the handler uses.
     */
    static int ID;

    public HealingPlus() {
        super("HealingPlus", Items.field_151073_bk);
        this.ID = getId();
        this.setFrameType(SkillFrameType.SPECIAL);
        this.addRequirement(new SkillPointRequirement(20));
        this.addRequirement(new LevelRequirement(40));
    }

    @SubscribeEvent
    public static void healMultiply(LivingHealEvent event) {
        // Only entities holding the skill are affected; for example, a heal of 3 becomes 6.
        if(SkillTreeApi.hasSkill(event.getEntityLiving(), SkillBase.getSkillById(ID))) {
            event.setAmount(event.getAmount() * 2.0f);
        }
    }

    public static int getID() {
        return ID;
    }
}
