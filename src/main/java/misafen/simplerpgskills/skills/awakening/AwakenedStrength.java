/*
 * Grants a player an extra amount on the attribute chosen by getAttribute, scaled by this skill's
 * tier and the player's skill points, and is shown once Awakening is owned. onActiveTick checks
 * each tick for the zero-valued DAMAGE marker on that attribute and, when it is missing,
 * modifyEntity adds the scaled bonus and then the marker. removeEntityModifier strips both by
 * their shared name, so after a repurchase the next tick recomputes the amount at the new tier.
 */
package misafen.simplerpgskills.skills.awakening;

import misafen.simplerpgskills.skills.AttackSkill;
import misafen.simplerpgskills.skills.combat.Awakening;
import misafen.simplerpgskills.skills.pages.AttackSkillPage;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import zdoctor.skilltree.api.SkillTreeApi;
import zdoctor.skilltree.api.enums.SkillFrameType;
import zdoctor.skilltree.api.skills.SkillAttributeModifier;
import zdoctor.skilltree.api.skills.interfaces.ISkillRequirment;
import zdoctor.skilltree.api.skills.interfaces.ISkillStackable;
import zdoctor.skilltree.api.skills.interfaces.ISkillTickable;
import zdoctor.skilltree.api.skills.requirements.PreviousSkillRequirement;
import zdoctor.skilltree.api.skills.requirements.SkillPointRequirement;
import zdoctor.skilltree.skills.SkillBase;
import zdoctor.skilltree.skills.SkillSlot;

public class AwakenedStrength extends AttackSkill implements ISkillTickable, ISkillStackable{

	/**
	 * ATTRIBUTE_NAME can be used above its declaration because it is a compile-time constant;
	 * sharing that name with the bonus lets one removal by name clear both.
	 */
	public final SkillAttributeModifier DAMAGE = new SkillAttributeModifier(
			ATTRIBUTE_NAME, 0D, 0);
	public static final String ATTRIBUTE_NAME = "awakenedSkill.awakenedStrength";
	
	
	public AwakenedStrength() {
		super( "AwakenedStrength" , new ItemStack(Items.field_151041_m));
		this.setFrameType(SkillFrameType.NORMAL);
		
		addRequirement(new PreviousSkillRequirement(AttackSkillPage.awakening));
	}

	@Override
	public void onSkillRePurchase(EntityLivingBase entity) {
		// Dropping the bonus and marker here is what makes the next active tick apply an amount
		// based on the new tier.
		removeEntityModifier(entity, this);
	}
	
	@Override
	public void removeEntityModifier(EntityLivingBase entity, SkillBase skill) {
		// Matches by name, ignoring case, so the bonus and the marker go together while other
		// modifiers on the attribute stay.
		for(AttributeModifier mod : entity.func_110148_a(getAttribute(entity, this)).func_111122_c())
			 if(mod.func_111166_b().equalsIgnoreCase(ATTRIBUTE_NAME))
				 entity.func_110148_a(getAttribute(entity, skill)).func_111124_b(mod);
	}
	
	@Override
	public void modifyEntity(EntityLivingBase entity, SkillBase skill) {
		// the zero-valued DAMAGE modifier marks the bonus as already applied
		if (!entity.func_110148_a(getAttribute(entity, skill)).func_180374_a(getModifier(entity, skill))) {
			int tier = SkillTreeApi.getSkillTier(entity, skill);
			
			// Non-players get neither bonus nor marker, so for them this check repeats on every
			// tick.
			if(entity instanceof EntityPlayer) {
				int skillpoints = SkillTreeApi.getPlayerSkillPoints(entity);
				
				// The amount is fixed when applied: tier 3 with 50 skill points gives 0.02 * 3 *
				// 50 = 3.0, and later changes in points leave it as is until the modifiers are
				// removed.
				SkillAttributeModifier extraDamage = new SkillAttributeModifier(ATTRIBUTE_NAME, 0.02 * tier * skillpoints, 0);
				
				entity.func_110148_a(getAttribute(entity, skill)).func_111121_a(extraDamage);
				entity.func_110148_a(getAttribute(entity, skill)).func_111121_a(getModifier(entity, skill));
				}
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
		
		// At or above the max tier nothing is left to buy, so the list stays empty.
		if (tier >= getMaxTier(entity))
			return list;
		
		// From tier 2 the next tier needs (2 + 1) * 4 = 12 points.
		list.add(new SkillPointRequirement((tier + 1) * 4));
		
		return list;
	}

	@Override
	public SkillAttributeModifier getModifier(EntityLivingBase entity, SkillBase skill) {
		return DAMAGE;
	}

	@Override
	public SkillFrameType getFrameType(EntityLivingBase entity) {
		// With a max tier of 5, tier 5 or more gives SPECIAL, tier 4 ROUNDED and lower tiers
		// NORMAL, whatever the constructor set.
		return SkillTreeApi.getSkillTier(entity, this) >= getMaxTier(entity) ? SkillFrameType.SPECIAL
				: SkillTreeApi.getSkillTier(entity, this) == getMaxTier(entity) - 1 ? SkillFrameType.ROUNDED
						: SkillFrameType.NORMAL;
	}
	
	@Override
	public int getMaxTier(EntityLivingBase entity) {
		return 5;
	}
	
	@Override
	public boolean shouldDrawSkill(EntityLivingBase entity) {
		// Awakening.getID is 0 until an Awakening has been constructed, so that skill must exist
		// before this lookup means anything.
		return SkillTreeApi.hasSkill(entity, SkillBase.getSkillById(Awakening.getID())) || SkillTreeApi.hasSkill(entity, this);
	}
}
