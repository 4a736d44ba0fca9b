package misafen.simplerpgskills.skills.combat;

import misafen.simplerpgskills.skills.EventSkill;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraftforge.fml.common.Mod;

import zdoctor.skilltree.api.SkillTreeApi;
import zdoctor.skilltree.api.enums.SkillFrameType;
import zdoctor.skilltree.api.skills.interfaces.ISkillRequirment;
import zdoctor.skilltree.api.skills.interfaces.ISkillStackable;
import zdoctor.skilltree.api.skills.requirements.LevelRequirement;
import zdoctor.skilltree.api.skills.requirements.SkillPointRequirement;

/**
 * Registered on the event bus under the mod id "simplerpgskills".
 */
@Mod.EventBusSubscriber(modid = "simplerpgskills")
public class RangedDamage extends EventSkill implements ISkillStackable
{
    /**
     * Set in the constructor, so it holds the id of the last instance built and 0 before any.
     */
    static int ID;


    public RangedDamage()
    {
        super("RangedDamage", Items.field_151032_g);
        ID = getId();
    }

    /**
     * Nothing is cached on the entity, so a re-purchase needs no cleanup.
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
		// Tier 0 needs level 2 and 1 point, and tier 4 needs level 10 and 5 points.
		list.add(new LevelRequirement(2*(tier+1)));
		list.add(new SkillPointRequirement(tier+1));
		return list;
	}
    @Override
    public SkillFrameType getFrameType(EntityLivingBase entity)
    {
        // Integer division already truncates, so 15/2 is 7. ROUNDED covers tiers 7 to 14 and
        // SPECIAL covers 15.
        return SkillTreeApi.getSkillTier(entity, this) >= getMaxTier(entity) ? SkillFrameType.SPECIAL : SkillTreeApi.getSkillTier(entity, this) >= Math.round(getMaxTier(entity)/2) ? SkillFrameType.ROUNDED : SkillFrameType.NORMAL;
    }

    @Override
    public int getMaxTier(EntityLivingBase entity) { return 15; }

    public static int getID() { return ID; }


}
