/*
 * Adds an amount equal to this skill's tier to the attribute chosen by getAttribute, but only
 * while the entity holds an ItemAxe in its main hand. onActiveTick keeps the bonus in step with
 * the held item: it strips the bonus and the zero-valued AXE_PROFICIENCY marker when the axe is
 * gone, and calls modifyEntity to add them back once an axe is held and the marker is missing.
 * Requirements, icon and frame are derived from the current tier and the configured max tier.
 */
package misafen.simplerpgskills.skills.combat;

import misafen.simplerpgskills.Config;
import misafen.simplerpgskills.skills.AttackSkill;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemAxe;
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

public class AxeProficiency extends AttackSkill implements ISkillTickable, ISkillStackable{

	public final SkillAttributeModifier AXE_PROFICIENCY = new SkillAttributeModifier(ATTRIBUTE_NAME, 0D, 0);
	public static final String ATTRIBUTE_NAME = "attackSkill.axeProficiency";
	
	public AxeProficiency() {
		super( "AxeProficiency" , SkillTabs.enchantItem(Items.field_151056_x));
		this.setFrameType(SkillFrameType.SPECIAL);
	}

	@Override
	public void onSkillRePurchase(EntityLivingBase entity) {
		// Clearing the modifiers makes the next tick with an axe in hand apply the new tier's
		// amount.
		removeEntityModifier(entity, this);
	}
	
	@Override
	public void removeEntityModifier(EntityLivingBase entity, SkillBase skill) {
		// Removes both the bonus and the marker, since they share ATTRIBUTE_NAME.
		for(AttributeModifier mod : entity.func_110148_a(getAttribute(entity, this)).func_111122_c())
			 if(mod.func_111166_b().equalsIgnoreCase(ATTRIBUTE_NAME))
				 entity.func_110148_a(getAttribute(entity, skill)).func_111124_b(mod);
	}
	
	@Override
	public void modifyEntity(EntityLivingBase entity, SkillBase skill) {
		if (!entity.func_110148_a(getAttribute(entity, skill)).func_180374_a(getModifier(entity, skill))) {
		      // the bonus only applies while an axe is held in the main hand
		      if(entity.func_184582_a(EntityEquipmentSlot.MAINHAND).func_77973_b() instanceof ItemAxe) {
		                    int tier = SkillTreeApi.getSkillTier(entity, skill);
		        
		                    // The amount is the tier itself: tier 3 adds 3 to the attribute.
		                    SkillAttributeModifier axeProficiency = new SkillAttributeModifier(ATTRIBUTE_NAME, tier, 0);
		            
		                    entity.func_110148_a(getAttribute(entity, skill)).func_111121_a(axeProficiency);
		                    // The marker is what onActiveTick tests, both to skip reapplying and
		                    // to know there is something to remove.
		                    entity.func_110148_a(getAttribute(entity, skill)).func_111121_a(getModifier(entity, skill));
		      } 
		}
	}
	
	@Override
	public void onActiveTick(EntityLivingBase entity, SkillBase skill, SkillSlot skillSlot) {
		// Without an axe the modifiers are removed only when the marker shows they were applied,
		// so later empty-handed ticks do nothing.
		if(!(entity.func_184582_a(EntityEquipmentSlot.MAINHAND).func_77973_b() instanceof ItemAxe)) {
			if (entity.func_110148_a(getAttribute(entity, skill)).func_180374_a(getModifier(entity, skill)))
				removeEntityModifier(entity, skill);
			
	      } else if (!entity.func_110148_a(getAttribute(entity, skill)).func_180374_a(getModifier(entity, skill))) {
			modifyEntity(entity, skill);
		}
	}
		
	@Override
	public List<ISkillRequirment> getRequirments(EntityLivingBase entity, boolean hasSkill) {
		List<ISkillRequirment> list = new ArrayList<ISkillRequirment>();
		int tier = SkillTreeApi.getSkillTier(entity, this);
		
		if (tier >= getMaxTier(entity))
			return list;
		
		// The level rises by 2 per tier while the point cost stays at 2: from tier 4 the next tier
		// needs level 10 and 2 points.
		list.add(new LevelRequirement(2 * (tier + 1)));
		list.add(new SkillPointRequirement(2));
		
		return list;
	}

	@Override
	public SkillAttributeModifier getModifier(EntityLivingBase entity, SkillBase skill) {
		return AXE_PROFICIENCY;
	}
	
	@Override
	public SkillFrameType getFrameType(EntityLivingBase entity) {
		// getMaxTier(entity)/2 is integer division before rounding, so with a max of 5 tiers 2 to
		// 4 are ROUNDED and tier 5 or more SPECIAL.
		return SkillTreeApi.getSkillTier(entity, this) >= getMaxTier(entity) ? SkillFrameType.SPECIAL
				: SkillTreeApi.getSkillTier(entity, this) >= Math.round(getMaxTier(entity)/2) ? SkillFrameType.ROUNDED
						: SkillFrameType.NORMAL;
	}
	
	@Override
	public int getMaxTier(EntityLivingBase entity) {
		return Config.axeProficiencyMaxLv;
	}
	 
	@Override
	public ItemStack getIcon(EntityLivingBase entity) {
		int tier = SkillTreeApi.getSkillTier(entity, this);
		
		// Tiers 0 and 1 share an icon, tier 6 shows the enchanted form, and any other tier uses
		// the parent's icon.
		switch (tier) {
		case 0:
			return new ItemStack(Items.field_151053_p);
		case 1:
			return new ItemStack(Items.field_151053_p);
		case 2:
			return new ItemStack(Items.field_151049_t);
		case 3:
			return new ItemStack(Items.field_151006_E);
		case 4:
			return new ItemStack(Items.field_151036_c);
		case 5:
			return new ItemStack(Items.field_151056_x);
		case 6:
			return SkillTabs.enchantItem(Items.field_151056_x);
		default:
			return super.getIcon(entity);
		}
	}
}
