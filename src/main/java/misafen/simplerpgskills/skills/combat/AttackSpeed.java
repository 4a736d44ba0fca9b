/*
 * Adds Config.attackSpeedMulti times this skill's tier to the attribute chosen by getAttribute,
 * together with a zero-valued SPEED marker that records the bonus is in place. onActiveTick calls
 * modifyEntity whenever the marker is missing, and removeEntityModifier clears bonus and marker by
 * their shared name, so a repurchase leads the next tick to reapply at the new tier. Requirements,
 * icon and frame all follow the entity's current tier and the configured max tier.
 */
package misafen.simplerpgskills.skills.combat;

import misafen.simplerpgskills.Config;
import misafen.simplerpgskills.skills.AttackSpeedSkill;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import zdoctor.skilltree.api.SkillTreeApi;
import zdoctor.skilltree.api.enums.SkillFrameType;
import zdoctor.skilltree.api.skills.SkillAttributeModifier;
import zdoctor.skilltree.api.skills.interfaces.ISkillRequirment;
import zdoctor.skilltree.api.skills.interfaces.ISkillStackable;
import zdoctor.skilltree.api.skills.interfaces.ISkillTickable;
import zdoctor.skilltree.api.skills.requirements.LevelRequirement;
import zdoctor.skilltree.api.skills.requirements.SkillPointRequirement;
import zdoctor.skilltree.skills.SkillBase;
import zdoctor.skilltree.skills.SkillSlot;
import zdoctor.skilltree.tabs.SkillTabs;

public class AttackSpeed extends AttackSpeedSkill implements ISkillTickable, ISkillStackable{

	public final SkillAttributeModifier SPEED = new SkillAttributeModifier(ATTRIBUTE_NAME, 0D, 0);
	public static final String ATTRIBUTE_NAME = "attackSkill.attackSpeed";
	
	public AttackSpeed() {
		super("AttackSpeed", SkillTabs.enchantItem(Items.field_151048_u));
		this.setFrameType(SkillFrameType.NORMAL);

	}

	@Override
	public void onSkillRePurchase(EntityLivingBase entity) {
		removeEntityModifier(entity, this);
	}
	
	@Override
	public void removeEntityModifier(EntityLivingBase entity, SkillBase skill) {
		// Removes every modifier named ATTRIBUTE_NAME, ignoring case, which takes both the bonus
		// and the SPEED marker.
		for(AttributeModifier mod : entity.func_110148_a(getAttribute(entity, this)).func_111122_c())
			 if(mod.func_111166_b().equalsIgnoreCase(ATTRIBUTE_NAME))
				 entity.func_110148_a(getAttribute(entity, skill)).func_111124_b(mod);
	}
	
	@Override
	public void modifyEntity(EntityLivingBase entity, SkillBase skill) {
		if (!entity.func_110148_a(getAttribute(entity, skill)).func_180374_a(getModifier(entity, skill))) {
			int tier = SkillTreeApi.getSkillTier(entity, skill);

			double multi = Config.attackSpeedMulti;
			// Read once per application: with a multiplier of 0.1 at tier 3 the bonus is 0.3, and
			// it keeps that value until the modifiers are removed.
			SkillAttributeModifier attackSpeed = new SkillAttributeModifier(ATTRIBUTE_NAME, multi * tier, 0);
			
			entity.func_110148_a(getAttribute(entity, skill)).func_111121_a(attackSpeed);
			// Adding the marker after the bonus makes the check above fail on later ticks, so the
			// bonus is not stacked again.
			entity.func_110148_a(getAttribute(entity, skill)).func_111121_a(getModifier(entity, skill));
		}
	}
	
	@Override
	public void onActiveTick(EntityLivingBase entity, SkillBase skill, SkillSlot skillSlot) {
		if (!entity.func_110148_a(getAttribute(entity, skill)).func_180374_a(getModifier(entity, skill)))
			modifyEntity(entity, skill);
		
	}
	
	@Override
	public List<ISkillRequirment> getRequirments(EntityLivingBase entity, boolean hasSkill) {
		List<ISkillRequirment> list = new ArrayList<ISkillRequirment>();
		int tier = SkillTreeApi.getSkillTier(entity, this);
		
		// A maxed skill returns an empty list.
		if (tier >= getMaxTier(entity))
			return list;
		
		// Each tier raises the level by 4 and the point cost by 2: from tier 1 the next tier needs
		// level 8 and 4 points.
		list.add(new LevelRequirement(4 * (tier + 1)));
		list.add(new SkillPointRequirement(2 * (tier + 1)));
		
		return list;
	}

	@Override
	public ItemStack getIcon(EntityLivingBase entity) {
		int tier = SkillTreeApi.getSkillTier(entity, this);
		
		// Tiers 0 and 1 share an icon and tier 6 shows the enchanted form; any other tier,
		// including negative ones, falls back to the parent's icon.
		switch (tier) {
		case 0:
			return new ItemStack(Items.field_151041_m);
		case 1:
			return new ItemStack(Items.field_151041_m);
		case 2:
			return new ItemStack(Items.field_151052_q);
		case 3:
			return new ItemStack(Items.field_151010_B);
		case 4:
			return new ItemStack(Items.field_151040_l);
		case 5:
			return new ItemStack(Items.field_151048_u);
		case 6:
			return SkillTabs.enchantItem(Items.field_151048_u);
		default:
			return super.getIcon(entity);
		}
		
	}
	
	@Override
	public SkillFrameType getFrameType(EntityLivingBase entity) {
		// SPECIAL at or above the configured max tier, ROUNDED exactly one tier below it, NORMAL
		// otherwise.
		return SkillTreeApi.getSkillTier(entity, this) >= getMaxTier(entity) ? SkillFrameType.SPECIAL
				: SkillTreeApi.getSkillTier(entity, this) == getMaxTier(entity) - 1 ? SkillFrameType.ROUNDED
						: SkillFrameType.NORMAL;
	}
	
	@Override
	public SkillAttributeModifier getModifier(EntityLivingBase entity, SkillBase skill) {
		return SPEED;
	}
	
	@Override
	public int getMaxTier(EntityLivingBase entity) {
		return Config.attackSpeedMaxLv;
	}
}
