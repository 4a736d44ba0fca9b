/*
 * Adds a flat bonus to projectile damage, equal to the shooter's tier in this skill. The
 * constructor stores the skill's id in the static ID, and the static LivingHurtEvent handler uses
 * that id to find the skill. The skill must therefore be constructed before the handler sees any
 * damage.
 */
package misafen.simplerpgskills.skills.combat;

import misafen.simplerpgskills.skills.EventSkill;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import zdoctor.skilltree.api.SkillTreeApi;
import zdoctor.skilltree.api.enums.SkillFrameType;
import zdoctor.skilltree.api.skills.interfaces.ISkillRequirment;
import zdoctor.skilltree.api.skills.interfaces.ISkillStackable;
import zdoctor.skilltree.api.skills.requirements.LevelRequirement;
import zdoctor.skilltree.api.skills.requirements.SkillPointRequirement;
import zdoctor.skilltree.skills.SkillBase;

@Mod.EventBusSubscriber(modid = "simplerpgskills")
public class RangedDamage extends EventSkill implements ISkillStackable
{
    static int ID;


    public RangedDamage()
    {
        super("RangedDamage", Items.field_151032_g);
        ID = getId();
    }

    /**
     * A projectile's damage rises by its shooter's tier.
     */
    @SubscribeEvent
    public static void rangedDamage(LivingHurtEvent event)
    {
        Entity shooter = event.getSource().func_76346_g();
        if (event.getSource().func_76352_a() && shooter instanceof EntityLivingBase)
        {
            // The tier is added, not multiplied: a 4-point hit from a tier-3 shooter deals 7.
            event.setAmount(event.getAmount() + SkillTreeApi.getSkillTier((EntityLivingBase) shooter, SkillBase.getSkillById(ID)));
        }
    }

    /**
     * Nothing to undo on repurchase, since the bonus is read from the tier on each hit.
     */
    @Override
    public void onSkillRePurchase(EntityLivingBase entity)
    {

    }

    @Override
	public List<ISkillRequirment> getRequirments(EntityLivingBase entity, boolean hasSkill)
	{
		List<ISkillRequirment> list = new ArrayList<>();
		int tier = SkillTreeApi.getSkillTier(entity, this);
		if (tier >= getMaxTier(entity)) return list;
		// Tier 4 asks for level 10 and 5 skill points; at max tier the list is empty.
		list.add(new LevelRequirement(2*(tier+1)));
		list.add(new SkillPointRequirement(tier+1));
		return list;
	}
    @Override
    public SkillFrameType getFrameType(EntityLivingBase entity)
    {
        // getMaxTier(entity)/2 is integer division, so with a max of 15, tiers 7 and up are
        // ROUNDED.
        return SkillTreeApi.getSkillTier(entity, this) >= getMaxTier(entity) ? SkillFrameType.SPECIAL : SkillTreeApi.getSkillTier(entity, this) >= Math.round(getMaxTier(entity)/2) ? SkillFrameType.ROUNDED : SkillFrameType.NORMAL;
    }

    @Override
    public int getMaxTier(EntityLivingBase entity) { return 15; }

    public static int getID() { return ID; }


}
