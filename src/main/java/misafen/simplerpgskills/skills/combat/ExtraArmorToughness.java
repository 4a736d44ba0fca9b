package misafen.simplerpgskills.skills.combat;

import misafen.simplerpgskills.Config;
import misafen.simplerpgskills.skills.ArmorThoughnessSkill;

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

/**
 * Stackable, tickable toughness skill built the same way as ExtraArmor. The modifier amount
 * follows the tier and is re-applied on active ticks when missing.
 */
public class ExtraArmorToughness extends ArmorThoughnessSkill implements ISkillTickable, ISkillStackable{

    /**
     * Uses the same string as ATTRIBUTE_NAME. Removal matches on that name, so the two must stay
     * equal. getModifier returns only this instance, so the presence checks always test it.
     */
    public final SkillAttributeModifier ARMOR_TOUGHNESS = new SkillAttributeModifier("attackSkill.extraArmorToughness", 0, 0);
    
    public static final String ATTRIBUTE_NAME = "attackSkill.extraArmorToughness";

    public ExtraArmorToughness() {
        super("ExtraToughness", SkillTabs.enchantItem(Items.field_151163_ad));
        this.setFrameType(SkillFrameType.NORMAL);
    }

    /**
     * Removing both modifiers lets the next active tick rebuild them from the new tier; otherwise
     * the shared modifier would still be found and the old tier amount would stay.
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
        		// Case-insensitive match, so both the tier modifier and ARMOR_TOUGHNESS go.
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
            // The amount is the tier itself, e.g. tier 4 gives 4.
            SkillAttributeModifier extraArmor = new SkillAttributeModifier(ATTRIBUTE_NAME, tier, 0);
            /*
             * Adds the attribute modifier
             */
            entity.func_110148_a(this.getAttribute(entity, skill)).func_111121_a(extraArmor);
            // This shared modifier marks the skill as applied. Adding it last ties the tier
            // modifier to the same presence check.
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
        // No further requirements once the max tier is reached.
        if(tier >= this.getMaxTier(entity)) return list;
        // Level doubles the next tier and points equal it, e.g. tier 1 needs level 4 and 2 skill
        // points.
        list.add(new LevelRequirement(2 * (tier + 1)));
        list.add(new SkillPointRequirement(tier + 1));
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
        // Tiers 0 and 1 share an icon, so each later tier shows the item ExtraArmor shows one tier
        // earlier. Tiers above 5 use the base icon.
        switch (tier) {
            case 0:
                return SkillTabs.enchantItem(Items.field_151027_R);
            case 1:
                return SkillTabs.enchantItem(Items.field_151027_R);
            case 2:
                return SkillTabs.enchantItem(Items.field_151023_V);
            case 3:
                return SkillTabs.enchantItem(Items.field_151171_ah);
            case 4:
                return SkillTabs.enchantItem(Items.field_151030_Z);
            case 5:
                return SkillTabs.enchantItem(Items.field_151163_ad);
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
        return ARMOR_TOUGHNESS;
    }

    /**
     * @return Frame type to use
     */
    public SkillFrameType getFrameType(EntityLivingBase entity){
        // Integer division happens first, e.g. a max of 7 gives 7/2 = 3, so tiers 3 to 6 are
        // ROUNDED and 7 and up SPECIAL.
        return SkillTreeApi.getSkillTier(entity, this) >= this.getMaxTier(entity) ? SkillFrameType.SPECIAL : SkillTreeApi.getSkillTier(entity, this) >= Math.round(this.getMaxTier(entity)/2) ? SkillFrameType.ROUNDED : SkillFrameType.NORMAL;
    }
    
    /**
     * @return the maximum tier that this skill uses
     */
    public int getMaxTier(EntityLivingBase entity) {
        return Config.extraArmorToughnessMaxLv;
    }
    
}
