/*
 * Gives an entity a fixed set of four attribute bonuses, each added alongside a zero-valued marker
 * on the same attribute. onActiveTick tests only the health marker and, when it is absent,
 * modifyEntity walks all four attributes and adds bonus and marker to each one that lacks its
 * marker. Deactivation runs removeEntityModifier, which strips every bonus and marker by name so
 * the set can be applied again later. The constructor stores the skill id in a static field that
 * other skills read through getID to check whether this skill is owned.
 */
package misafen.simplerpgskills.skills.combat;

import misafen.simplerpgskills.skills.MultiAtributeSkill;
import misafen.simplerpgskills.skills.SkillMultiAttributeModifier;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import zdoctor.skilltree.api.enums.SkillFrameType;
import zdoctor.skilltree.api.skills.SkillAttributeModifier;
import zdoctor.skilltree.api.skills.interfaces.ISkillTickable;
import zdoctor.skilltree.api.skills.requirements.LevelRequirement;
import zdoctor.skilltree.api.skills.requirements.SkillPointRequirement;
import zdoctor.skilltree.skills.SkillBase;
import zdoctor.skilltree.skills.SkillSlot;

public class Awakening extends MultiAtributeSkill implements ISkillTickable {
	/**
	 * Stays 0 until the first Awakening is constructed; each new instance overwrites it.
	 */
	static int ID;

	public Awakening() {
		super( "Awakening" , new ItemStack(Items.field_151156_bN));
		ID = this.getId();
		this.setFrameType(SkillFrameType.SPECIAL);
		
		// Unlike the tiered skills, the cost is flat: 20 skill points and level 40.
		addRequirement(new SkillPointRequirement(20));
		addRequirement(new LevelRequirement(40));
	}
	
	public static final String ATTRIBUTE_HEALTH = "combatSkill.awakeningHealth";
	public static final String ATTRIBUTE_ARMOR = "combatSkill.awakeningArmor";
	public static final String ATTRIBUTE_ARMOR_TOUGHNESS = "combatSkill.awakeningArmorToughness";
	public static final String ATTRIBUTE_MOVEMENT = "combatSkill.awakeningMovement";
	
	// unsaved zero-valued markers showing that each bonus is already applied; the bonuses are unsaved
	// too, so a reload drops both and onActiveTick applies the set once again
	private static final AttributeModifier awakeningHealthBonus = (
			new AttributeModifier(ATTRIBUTE_HEALTH, 0D, 0)).func_111168_a(false);
	private static final AttributeModifier awakeningArmorBonus = (
			new AttributeModifier(ATTRIBUTE_ARMOR, 0D, 0)).func_111168_a(false);
	private static final AttributeModifier awakeningArmorToughnessBonus = (
			new AttributeModifier(ATTRIBUTE_ARMOR_TOUGHNESS, 0D, 0)).func_111168_a(false);
	private static final AttributeModifier awakeningMovementBonus = (
			new AttributeModifier(ATTRIBUTE_MOVEMENT, 0D, 0)).func_111168_a(false);

	
	/**
	 * Nothing is applied here; the bonuses arrive through onActiveTick.
	 */
	@Override
	public void onSkillActivated(EntityLivingBase entity) {
	}

	@Override
	public void onSkillDeactivated(EntityLivingBase entity) {
		removeEntityModifier(entity, this);
	}
	
	/**
	 * Returns null, as getModifier does, because this skill names its four attributes and markers
	 * directly in modifyEntity and removeEntityModifier.
	 */
	@Override
	public IAttribute getAttribute(EntityLivingBase entity, SkillBase skill) {		
		return null;
	}
	
	@Override
	public SkillAttributeModifier getModifier(EntityLivingBase entity, SkillBase skill) {
		return null;
	}
	
	@Override
	public void modifyEntity(EntityLivingBase entity, SkillBase skill) {
		
		// Each attribute is checked on its own, so a set with only some markers missing is
		// completed without doubling the bonuses already present.
		if (!entity.func_110148_a(SharedMonsterAttributes.field_111267_a).func_180374_a(awakeningHealthBonus)) {
			
			SkillMultiAttributeModifier extraHealth = new SkillMultiAttributeModifier(ATTRIBUTE_HEALTH, 10, 0);
			
			entity.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111121_a(extraHealth);
			entity.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111121_a(awakeningHealthBonus);
		}
		if (!entity.func_110148_a(SharedMonsterAttributes.field_188791_g).func_180374_a(awakeningArmorBonus)) {
			SkillMultiAttributeModifier extraArmor = new SkillMultiAttributeModifier(ATTRIBUTE_ARMOR, 10, 0);
			
			entity.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111121_a(extraArmor);
			entity.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111121_a(awakeningArmorBonus);
		} 
		if (!entity.func_110148_a(SharedMonsterAttributes.field_189429_h).func_180374_a(awakeningArmorToughnessBonus)) {
			SkillMultiAttributeModifier extraArmorToughness = new SkillMultiAttributeModifier(ATTRIBUTE_ARMOR_TOUGHNESS, 10, 0);

			entity.func_110148_a(SharedMonsterAttributes.field_189429_h).func_111121_a(extraArmorToughness);
			entity.func_110148_a(SharedMonsterAttributes.field_189429_h).func_111121_a(awakeningArmorToughnessBonus);
			}
		
		if (!entity.func_110148_a(SharedMonsterAttributes.field_111263_d).func_180374_a(awakeningMovementBonus)) {
			// The movement bonus is 0.3 with operation 1, where the other three add 10 with
			// operation 0.
			SkillMultiAttributeModifier extraMovement = new SkillMultiAttributeModifier(ATTRIBUTE_MOVEMENT, 0.3, 1);
			
			entity.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111121_a(extraMovement);
			entity.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111121_a(awakeningMovementBonus);
		} 
	}
	
	@Override
	public void removeEntityModifier(EntityLivingBase entity, SkillBase skill) {
			
		// Matching by name, ignoring case, removes both the bonus and its marker from each
		// attribute, so a later tick can apply the whole set afresh.
		for(AttributeModifier mod : entity.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111122_c())
			 if(mod.func_111166_b().equalsIgnoreCase(ATTRIBUTE_HEALTH))
				 entity.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111124_b(mod);
		
		for(AttributeModifier mod : entity.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111122_c())
			 if(mod.func_111166_b().equalsIgnoreCase(ATTRIBUTE_ARMOR))
				 entity.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111124_b(mod);
		
		for(AttributeModifier mod : entity.func_110148_a(SharedMonsterAttributes.field_189429_h).func_111122_c())
			 if(mod.func_111166_b().equalsIgnoreCase(ATTRIBUTE_ARMOR_TOUGHNESS))
				 entity.func_110148_a(SharedMonsterAttributes.field_189429_h).func_111124_b(mod);
		
		for(AttributeModifier mod : entity.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111122_c())
			 if(mod.func_111166_b().equalsIgnoreCase(ATTRIBUTE_MOVEMENT))
				 entity.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111124_b(mod);
	}
	
	public void onActiveTick(EntityLivingBase entity, SkillBase skill, SkillSlot slot) {
		// When the health marker is present, the other three attributes are not looked at on this
		// tick.
		if (!entity.func_110148_a(SharedMonsterAttributes.field_111267_a).func_180374_a(awakeningHealthBonus))
			modifyEntity(entity, skill);
		
	}



	/**
	 * Read by AwakenedStrength.shouldDrawSkill to find this skill through SkillBase.getSkillById.
	 */
	public static int getID() {
		return ID;
		}
}
