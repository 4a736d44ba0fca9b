/*
 * Rolls for extra drops when a living entity dies. onMobDrops sends EntityMob deaths to the staff
 * and crystal rolls, and horse, donkey, llama, mule, zombie horse and skeleton horse deaths to the
 * horseshoe roll. Each roll builds a bound from looting and, for a player kill, from
 * func_184817_da and the RareDrop tier. It then clamps the bound to a floor and drops the item
 * when nextInt of that bound is 0, a one-in-bound chance. The skill is found through the id
 * RareDrop stored, so a RareDrop must have been constructed first.
 */
package misafen.simplerpgskills.util.handlers;

import misafen.simplerpgskills.ModItems;
import misafen.simplerpgskills.skills.util.RareDrop;

import java.util.Random;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityDonkey;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityLlama;
import net.minecraft.entity.passive.EntityMule;
import net.minecraft.entity.passive.EntitySkeletonHorse;
import net.minecraft.entity.passive.EntityZombieHorse;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import zdoctor.skilltree.api.SkillTreeApi;
import zdoctor.skilltree.api.skills.Skill;
import zdoctor.skilltree.skills.SkillBase;

public class MobDropHandler {

	public void dropHorseshoe(LivingDropsEvent event) {
		Random rand = new Random();
		if (event.getSource().func_76346_g() instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();
			float bonus = 1;
			SkillBase Rare = Skill.getSkillById(RareDrop.getID());
			if (SkillTreeApi.hasSkill(player, Rare)) {
				// Each tier adds a tenth: tier 5 gives 1.5.
				bonus = (SkillTreeApi.getSkillTier(player, Rare) + 10) / 10f;
			}
			// The bonus multiplies the func_184817_da term twice and looting once: bonus 1.5,
			// looting 2 and a func_184817_da of 1 give (50 + 52.5) * 1.5 = 153.75, which truncates
			// to 153, so the bound is 347.
			int shoeChance = 500 - (int) ((event.getLootingLevel() * 25 + player.func_184817_da() * 35 * bonus) * bonus);
			// The floor keeps the bound positive for nextInt and limits the best odds to 1 in 50.
			if (shoeChance < 50) {
				shoeChance = 50;
			}
			int getShoe = rand.nextInt(shoeChance);
			if (getShoe == 0) {
				event.getEntityLiving().func_70099_a(new ItemStack(ModItems.itemGoldenHorseshoe), 0.0f);;
			}
		} else {
			// Without a player killer only looting counts, so looting 3 gives a bound of 425.
			int shoeChance = 500 - (event.getLootingLevel() * 25);
			if (shoeChance < 50) {
				shoeChance = 50;
			}
			int getShoe = rand.nextInt(shoeChance);
			if (getShoe == 0) {
				event.getEntityLiving().func_70099_a(new ItemStack(ModItems.itemGoldenHorseshoe), 0.0f);;
			}
		}	
	}
	
	public void dropStaff(LivingDropsEvent event) {
		Random rand = new Random();
		// Only player kills can yield a staff, since there is no other branch.
		if (event.getSource().func_76346_g() instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();
			SkillBase Rare = Skill.getSkillById(RareDrop.getID());
			float bonus = 1;
			if (SkillTreeApi.hasSkill(player, Rare)) {
				bonus = (SkillTreeApi.getSkillTier(player, Rare) + 10) / 10f;
			}
			// With no skill, looting 3 and a func_184817_da of 0, the bound is 10000 - 750 = 9250;
			// the floor of 300 caps the odds at 1 in 300.
			int staffChance = 10000 - (int) ((event.getLootingLevel() * 250 + player.func_184817_da() * 1100 * bonus) * bonus);
			if (staffChance < 300) {
				staffChance = 300;
			}
			int getStaff = rand.nextInt(staffChance);
			if (getStaff == 0) {
				event.getEntityLiving().func_70099_a(new ItemStack(ModItems.itemSkillStaff), 0.0f);;
			}
		}	
	}
	
	public void dropCrystal(LivingDropsEvent event) {
		Random rand = new Random();
		if (event.getSource().func_76346_g() instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) event.getSource().func_76346_g();
			SkillBase Rare = Skill.getSkillById(RareDrop.getID());
			float bonus = 1;
			if (SkillTreeApi.hasSkill(player, Rare)) {
				bonus = (SkillTreeApi.getSkillTier(player, Rare) + 10) / 10f;
			}
			// Looting 3 gives 300 - 21 = 279, with the floor of 10 capping the odds at 1 in 10.
			int crystalChance = 300 - (int) ((event.getLootingLevel() * 7 + player.func_184817_da() * 18 * bonus) * bonus);
			if (crystalChance < 10) {
				crystalChance = 10;
			}
			int getCrystal = rand.nextInt(crystalChance);
			if (getCrystal == 0) {
				event.getEntityLiving().func_70099_a(new ItemStack(ModItems.itemSkillCrystal), 0.0f);;
			}
		} else {
			int crystalChance = 300 - (event.getLootingLevel() * 7);
			if (crystalChance < 10) {
				crystalChance = 10;
			}
			int getCrystal = rand.nextInt(crystalChance);
			if (getCrystal == 0) {
				event.getEntityLiving().func_70099_a(new ItemStack(ModItems.itemSkillCrystal), 0.0f);;
			}
		}		
	}
	
	@SubscribeEvent
	public void onMobDrops(LivingDropsEvent event) {
		if (event.getEntity() instanceof EntityMob) {
			dropStaff(event);
			dropCrystal(event);
		}
		if (event.getEntity() instanceof EntityHorse || event.getEntity() instanceof EntityDonkey || event.getEntity() instanceof EntityLlama || event.getEntity() instanceof EntityZombieHorse || event.getEntity() instanceof EntitySkeletonHorse || event.getEntity() instanceof EntityMule) {
			dropHorseshoe(event);
		}
	}
}
