package misafen.simplerpgskills.skills.combat;

import misafen.simplerpgskills.Config;
import misafen.simplerpgskills.ModItems;
import misafen.simplerpgskills.skills.HealthSkill;
import misafen.simplerpgskills.skills.pages.AttackSkillPage;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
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

/**
 * Stackable, tickable health skill. Each tier adds two to the modifier amount, re-applied on
 * active ticks when the presence check fails.
 */
public class ExtraHealth extends HealthSkill implements ISkillTickable, ISkillStackable{

    /**
     * Built from the same string as ATTRIBUTE_NAME, the name removal matches on. getModifier
     * returns only this instance, so the presence checks always test it.
     */
    public final SkillAttributeModifier HEALTH = new SkillAttributeModifier("healthSkill.extraHealth", 0, 0);
    
    public static final String ATTRIBUTE_NAME = "healthSkill.extraHealth";

    public ExtraHealth() {
        super("ExtraHealth", SkillTabs.enchantItem(ModItems.trippleHeartItem));
        this.setFrameType(SkillFrameType.NORMAL);
        // Places healthMulti as a child of this skill in the tree.
        this.addChildren(AttackSkillPage.healthMulti);
    }

    /**
     * Clearing both modifiers lets the next active tick re-add them with the amount for the new
     * tier.
     */
    public void onSkillRePurchase(EntityLivingBase entity) {
        this.removeEntityModifier(entity,this);
    }

    /**
     * Removes the modifiers of this skill
     * Called on skill re-purchase
     */
    public void removeEntityModifier(EntityLivingBase entity, SkillBase skill) {
        for(AttributeModifier mod : entity.func_110148_a(this.getAttribute(entity, this)).func_111122_c()) {
        		// Ignores case, so the tier modifier and HEALTH, both named ATTRIBUTE_NAME, are
        		// both removed.
        		if (mod.func_111166_b().equalsIgnoreCase(ATTRIBUTE_NAME)) {
                entity.func_110148_a(this.getAttribute(entity, skill)).func_111124_b(mod);
            }
        }
    }

    /**
     * Used to add an attribute modifier
     * 
     * @param entity The entity that has the skill
     * @param skill The skill that has been used 
     */
    @Override
    public void modifyEntity(EntityLivingBase entity, SkillBase skill) {
        /*
         * Does a check for attribute before adding one
         */
        if (!entity.func_110148_a(this.getAttribute(entity, skill)).func_180374_a(this.getModifier(entity, skill))){
            int tier = SkillTreeApi.getSkillTier(entity, skill);
            // Two per tier, e.g. tier 4 gives an amount of 8; tier 0 gives 0.
            SkillAttributeModifier extraHealth = new SkillAttributeModifier(ATTRIBUTE_NAME, tier * 2, 0);
            /*
             * Adds the attribute modifier
             */
            entity.func_110148_a(this.getAttribute(entity, skill)).func_111121_a(extraHealth);
            // HEALTH is the marker the presence checks look for. While it is on, the tier modifier
            // is not added again.
            entity.func_110148_a(this.getAttribute(entity, skill)).func_111121_a(this.getModifier(entity, skill));
        }
    }

    /**
     * Called on an active tick
     * Primary used to check if the tree has been respec
     * 
     * @param entity The entity that is ticking
     * @param skill The skill that has been purchased
     * @param skillSlot The slot that the skill is holding
     */
    public void onActiveTick(EntityLivingBase entity, SkillBase skill, SkillSlot skillSlot) {
        /*
         * Checks and applies missing modifiers
         */
        if (!entity.func_110148_a(this.getAttribute(entity, skill)).func_180374_a(this.getModifier(entity, skill))) {
            this.modifyEntity(entity, skill);
        }
    }

    /**
     * Used to return the requirements for the next skill tier
     * 
     * @return List of requirements for a certain skill
     */
    @Override
    public List<ISkillRequirment> getRequirments(EntityLivingBase entity, boolean hasSkill) {
        List<ISkillRequirment> list = new ArrayList<>();
        int tier = SkillTreeApi.getSkillTier(entity, this);
        // Returns an empty list at or above the max tier.
        if(tier >= getMaxTier(entity)) return list; 
        list.add(new LevelRequirement(2 * (tier + 1)));
        // Always one skill point whatever the tier, unlike the armor and damage skills. The level
        // still grows, e.g. tier 4 needs level 10.
        list.add(new SkillPointRequirement(1));
        return list;
    }

    /**
     * What your skill icon looks like..
     * 
     * @return Item that displays the item when called upon. 
     */
    @Override
    public ItemStack getIcon(EntityLivingBase entity) {
        int tier = SkillTreeApi.getSkillTier(entity, this);
        // Tiers 0 and 1 share the red heart. Tiers above 10 fall back to the base icon.
        switch (tier) {
            case 0:
                return SkillTabs.enchantItem(ModItems.redHeartItem);
            case 1:
                return SkillTabs.enchantItem(ModItems.redHeartItem);
            case 2:
                return SkillTabs.enchantItem(ModItems.orangeHeartItem);
            case 3:
                return SkillTabs.enchantItem(ModItems.yellowHeartItem);
            case 4:
                return SkillTabs.enchantItem(ModItems.limeHeartItem);
            case 5:
                return SkillTabs.enchantItem(ModItems.greenHeartItem);
            case 6:
                return SkillTabs.enchantItem(ModItems.cyanHeartItem);
            case 7:
                return SkillTabs.enchantItem(ModItems.blueHeartItem);
            case 8:
                return SkillTabs.enchantItem(ModItems.purpleHeartItem);
            case 9:
                return SkillTabs.enchantItem(ModItems.magentaHeartItem);
            case 10:
                return SkillTabs.enchantItem(ModItems.pinkHeartItem);
            default:
                return super.getIcon(entity);
        }
    }

    /**
     * Returs a SkillAttributeModifier to execute
     * @param entity The entity that has aquired the skill
     * @param skill The skill that is being increased
     * @return A SkillAtrributeModifier to that execute a certain behavoir
     */
    public SkillAttributeModifier getModifier(EntityLivingBase entity, SkillBase skill){
        return HEALTH;
    }

    /**
     * @param entity The entity that has aquired the skill
     * 
     * @return Frame type to use
     */
    public SkillFrameType getFrameType(EntityLivingBase entity){
        // Integer division before rounding, e.g. a max of 10 gives 5, so tiers 5 to 9 are ROUNDED
        // and 10 and up SPECIAL.
        return SkillTreeApi.getSkillTier(entity, this) >= this.getMaxTier(entity) ? SkillFrameType.SPECIAL : SkillTreeApi.getSkillTier(entity, this) >= Math.round(this.getMaxTier(entity)/2) ? SkillFrameType.ROUNDED : SkillFrameType.NORMAL;
    }

    /**
     * @return the maximum tier that this skill uses
     */
    public int getMaxTier(EntityLivingBase entity) {
        return Config.extraHealthMaxLv;
    }
    
}
