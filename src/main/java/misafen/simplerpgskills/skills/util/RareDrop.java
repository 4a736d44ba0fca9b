/*
 * Defines a five-tier skill whose next tier needs a rising level and three points. It keeps its id
 * in a static field, which MobDropHandler reads to look the skill up.
 */
package misafen.simplerpgskills.skills.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;

import zdoctor.skilltree.api.SkillTreeApi;
import zdoctor.skilltree.api.enums.SkillFrameType;
import zdoctor.skilltree.api.skills.Skill;
import zdoctor.skilltree.api.skills.interfaces.ISkillRequirment;
import zdoctor.skilltree.api.skills.interfaces.ISkillStackable;
import zdoctor.skilltree.api.skills.requirements.LevelRequirement;
import zdoctor.skilltree.api.skills.requirements.SkillPointRequirement;

public class RareDrop extends Skill implements ISkillStackable {

	/**
	 * Holds the id of the last constructed instance and stays 0 until the constructor runs.
	 */
	static int ID;
	
	public RareDrop() {
		super("RareDrops", Items.field_151134_bR);
		ID = this.getId();
	}

	@Override
	public List<ISkillRequirment> getRequirments(EntityLivingBase entity, boolean hasSkill) {
		List<ISkillRequirment> list = new ArrayList<>();
		int tier = SkillTreeApi.getSkillTier(entity, this);
		if (tier >= getMaxTier(entity)) {
			return list;
		}
		// Tier 0 needs level 7 and tier 4 needs level 35.
		list.add(new LevelRequirement(7 * (tier + 1)));
		list.add(new SkillPointRequirement(3));
		return list;
	}

	@Override
	public void onSkillRePurchase(EntityLivingBase entity) {
	}
	
	@Override
	public SkillFrameType getFrameType(EntityLivingBase entity) {
		// The integer division 5 / 2 gives 2, so tier 5 is SPECIAL, tiers 2 to 4 are ROUNDED and
		// tiers 0 and 1 are NORMAL.
		return SkillTreeApi.getSkillTier(entity, this) >= getMaxTier(entity)
				? SkillFrameType.SPECIAL
				: SkillTreeApi.getSkillTier(entity, this) >= Math.round(getMaxTier(entity) / 2)
						? SkillFrameType.ROUNDED
						: SkillFrameType.NORMAL;
	}
	
	@Override
	public int getMaxTier(EntityLivingBase entity) {
		return 5;
	}
	
	public static int getID() {
		return ID;
	}

}
