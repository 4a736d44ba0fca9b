/*
 * Heals owners of a tiered skill back toward the damage they took. The constructor registers with
 * the event bus so that onLivingHurt receives damage events. onLivingHurt restarts the delay and
 * adds the floored damage to the amount owed. onActiveTick counts the delay down, then heals one
 * point at a time. Each entity's state sits in a weak map and is created on first use by either
 * method.
 */
package misafen.simplerpgskills.skills.util;

import misafen.simplerpgskills.ModItems;
import misafen.simplerpgskills.skills.EventSkill;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import zdoctor.skilltree.api.SkillTreeApi;
import zdoctor.skilltree.api.enums.SkillFrameType;
import zdoctor.skilltree.api.skills.interfaces.ISkillRequirment;
import zdoctor.skilltree.api.skills.interfaces.ISkillStackable;
import zdoctor.skilltree.api.skills.interfaces.ISkillTickable;
import zdoctor.skilltree.api.skills.requirements.LevelRequirement;
import zdoctor.skilltree.api.skills.requirements.SkillPointRequirement;
import zdoctor.skilltree.skills.SkillBase;
import zdoctor.skilltree.skills.SkillSlot;
import zdoctor.skilltree.tabs.SkillTabs;

/**
 * Each damage event to an owner restarts that owner's delay, and healing then runs one point at a
 * time until the damage it took since then has been paid back.
 */
public class PreyRegen extends EventSkill implements ISkillTickable, ISkillStackable {

	/** One entity's delay, the damage it is owed, its cap and the points healed. */
	private static class Regen {
		/**
		 * Ticks left before healing starts; at tier 3 each hit resets it to 480 - 30 = 450.
		 */
		int cooldown = 480;
		double hurtAmount = 0;
		int healMax = 0;
		int healed = 0;
	}

	/**
	 * Weak keys let an entity's entry go once nothing else references the entity.
	 */
	private static final Map<EntityLivingBase, Regen> REGENS = new WeakHashMap<>();

	private static Regen regen(EntityLivingBase entity) {
		return REGENS.computeIfAbsent(entity, e -> new Regen());
	}
	
	public PreyRegen() {
		super("Regen", new ItemStack(ModItems.redHeartItem));
		MinecraftForge.EVENT_BUS.register(this);
	}
	
	@Override
	public List<ISkillRequirment> getRequirments(EntityLivingBase entity, boolean hasSkill) {
		List<ISkillRequirment> list = new ArrayList<>();
		int tier = SkillTreeApi.getSkillTier(entity, this);
		// At the top tier nothing more is required, so the list stays empty; otherwise tier 2
		// needs level 15 and five points.
		if (tier >= getMaxTier(entity)) {
			return list;
		}
		list.add(new LevelRequirement(5 * (tier + 1)));
		list.add(new SkillPointRequirement(5));
		return list;
	}
	
	@Override
	public void onSkillRePurchase(EntityLivingBase entity) {
		regen(entity).cooldown = (480 - 10 * SkillTreeApi.getSkillTier(entity, this));
	}
	
	@SubscribeEvent
	public void onLivingHurt(LivingDamageEvent event) {
		// Only damage to an owner of the skill counts, and toward that owner alone.
		if (!SkillTreeApi.hasSkill(event.getEntityLiving(), this)) {
			return;
		}
		Regen regen = regen(event.getEntityLiving());
		// Damage is floored, so a 0.9 hit adds nothing to the amount owed but still restarts the
		// delay.
		int hurt = (int) Math.floor(event.getAmount());
		regen.cooldown = (480 - 10 * SkillTreeApi.getSkillTier(event.getEntityLiving(), this));
		regen.hurtAmount = regen.hurtAmount + hurt;
		// The cap is set only by onActiveTick, so until an owner has ticked at tier 1 or more it
		// is 0 and nothing is owed.
		if (regen.hurtAmount > regen.healMax) {
			regen.hurtAmount = regen.healMax;
		}
		// New damage lowers the healed count only once the cap has been healed: with a cap of 45
		// fully healed, a hit of 10 drops the count to 35, so ten more points can come back.
		if (regen.healed >= regen.healMax) {
			regen.healed = regen.healed - hurt;
		}
		if (regen.healed < 0) {
			regen.healed = 0;
		}
	}

	@Override
	public void onActiveTick(EntityLivingBase entity, SkillBase skill, SkillSlot slot) {
		int tier = SkillTreeApi.getSkillTier(entity, this);
		Regen regen = regen(entity);
		if (tier > 0 ) {
			// Tier 0 leaves the last cap in place; tier 3 gives 45.
			regen.healMax = 15 * tier;
		}
		if (regen.cooldown > 0) {
			regen.cooldown--;
		} else {
			if (regen.healed < regen.hurtAmount) {
				entity.func_70691_i(1.0F);
				// Once the delay has run out, each heal sets it back to 5, so one point is healed
				// every six ticks until the amount owed is reached.
				regen.cooldown = regen.cooldown + 5;
				regen.healed++;
			}
		}
	}

	@Override
	public ItemStack getIcon(EntityLivingBase entity) {
		return SkillTabs.enchantItem(ModItems.redHeartItem);
	}

	@Override
	public SkillFrameType getFrameType(EntityLivingBase entity) {
		// Math.round receives the already truncated 8 / 2, so tier 8 is SPECIAL, tiers 4 to 7 are
		// ROUNDED and lower tiers are NORMAL.
		return SkillTreeApi.getSkillTier(entity, this) >= getMaxTier(entity)
				? SkillFrameType.SPECIAL
				: SkillTreeApi.getSkillTier(entity, this) >= Math.round(getMaxTier(entity) / 2)
						? SkillFrameType.ROUNDED
						: SkillFrameType.NORMAL;
	}

	@Override
	public int getMaxTier(EntityLivingBase entity) {
		return 8;
	}

}
