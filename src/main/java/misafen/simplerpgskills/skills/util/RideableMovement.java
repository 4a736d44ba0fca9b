package misafen.simplerpgskills.skills.util;

import misafen.simplerpgskills.skills.MovementSkill;
import misafen.simplerpgskills.skills.SkillMultiAttributeModifier;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.Items;

import zdoctor.skilltree.api.SkillTreeApi;
import zdoctor.skilltree.api.enums.SkillFrameType;
import zdoctor.skilltree.api.skills.SkillAttributeModifier;
import zdoctor.skilltree.api.skills.interfaces.ISkillStackable;
import zdoctor.skilltree.api.skills.interfaces.ISkillTickable;
import zdoctor.skilltree.skills.SkillBase;
import zdoctor.skilltree.skills.SkillSlot;
import zdoctor.skilltree.tabs.SkillTabs;

public class RideableMovement extends MovementSkill implements ISkillTickable, ISkillStackable {

	/**
	 * A zero-amount marker: its presence on the attribute is what onActiveTick and modifyEntity
	 * test.
	 */
	public final SkillAttributeModifier MOVEMENT = new SkillAttributeModifier(ATTRIBUTE_NAME, 0, 0);

	public RideableMovement() {
		super("Movement", SkillTabs.enchantItem(Items.field_151141_av));
		setFrameType(SkillFrameType.NORMAL);
	}

	@Override
	public void onSkillRePurchase(EntityLivingBase entity) {
		// Old modifiers are removed so an amount from the previous tier does not stay on the
		// ridden entity.
		removeEntityModifier(entity, this);
	}
	
	@Override
	public void removeEntityModifier(EntityLivingBase entity, SkillBase skill) {
		// Nothing is done when func_184208_bv() is null, returns the entity itself or is not living,
		// such as a boat.
		if (entity.func_184208_bv() != null) {
			if (entity.func_184208_bv() != entity && entity.func_184208_bv() instanceof EntityLivingBase) {
				EntityLivingBase rideEntity = (EntityLivingBase) entity.func_184208_bv();
				for (AttributeModifier mod : rideEntity.func_110148_a(getAttribute(rideEntity, this))
						.func_111122_c()) {
					// Matches by name, ignoring case, so every modifier this skill added is
					// removed whatever its amount.
					if (mod.func_111166_b().equalsIgnoreCase(ATTRIBUTE_NAME)) {
						rideEntity.func_110148_a(getAttribute(rideEntity, skill)).func_111124_b(mod);

					}
				}
			}
		}
	}

	@Override
	public void modifyEntity(EntityLivingBase entity, SkillBase skill) {
		if (!entity.func_110148_a(getAttribute(entity, skill)).func_180374_a(getModifier(entity, skill))) {
			int tier = SkillTreeApi.getSkillTier(entity, skill);
			// The amount grows by 0.05 per tier, so tier 4 gives 0.2.
			SkillMultiAttributeModifier movement = new SkillMultiAttributeModifier(ATTRIBUTE_NAME, 0.05 * tier, 1);
			if (entity.func_184208_bv() != null) {
				if (entity.func_184208_bv() != entity && entity.func_184208_bv() instanceof EntityLivingBase) {
					EntityLivingBase rideEntity = (EntityLivingBase) entity.func_184208_bv();
					// The mount carries the marker, so each mount gets the bonus once.
					if (!rideEntity.func_110148_a(getAttribute(rideEntity, skill)).func_180374_a(getModifier(rideEntity, skill))) {
						rideEntity.func_110148_a(getAttribute(rideEntity, skill)).func_111121_a(movement);
						// The marker is added next to the scaled modifier so later checks can see it. Both
						// are unsaved, so a reload drops them and the next tick applies them again.
						rideEntity.func_110148_a(getAttribute(rideEntity, skill)).func_111121_a(getModifier(rideEntity, skill).func_111168_a(false));
					}
				}
			}
		}
	}

	@Override
	public void onActiveTick(EntityLivingBase entity, SkillBase skill, SkillSlot skillSlot) {
		if (!entity.func_110148_a(getAttribute(entity, skill)).func_180374_a(getModifier(entity, skill))) {
			if (entity.func_184208_bv() != null) {
				if (entity.func_184208_bv() != entity) {
					// modifyEntity takes the rider, whose tier it reads, and finds the mount itself.
					modifyEntity(entity, skill);
				}
			}
		}
	}

	@Override
	public SkillAttributeModifier getModifier(EntityLivingBase entity, SkillBase skill) {
		return MOVEMENT;
	}
	
	public static final String ATTRIBUTE_NAME = "utilSkill.movementRideableSpeed";
}
