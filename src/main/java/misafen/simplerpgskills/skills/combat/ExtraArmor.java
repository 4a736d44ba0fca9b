package misafen.simplerpgskills.skills.combat;

import misafen.simplerpgskills.Config;
import misafen.simplerpgskills.skills.ArmorSkill;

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
 * Stackable, tickable armor skill. The modifier amount follows the current tier, and onActiveTick
 * re-applies the modifiers whenever the presence check fails.
 */
public class ExtraArmor extends ArmorSkill implements ISkillTickable, ISkillStackable{

    /**
     * Built from the same string as ATTRIBUTE_NAME. Keep the two equal, since removal finds
     * modifiers by that name. getModifier always returns this one instance, so every presence
     * check tests the same object.
     */
    public final SkillAttributeModifier ARMOR = new SkillAttributeModifier("attackSkill.extraArmor", 0, 0);
    
    public static final String ATTRIBUTE_NAME = "attackSkill.extraArmor";

    public ExtraArmor() {
        super("ExtraArmor", SkillTabs.enchantItem(Items.field_151163_ad));
        this.setFrameType(SkillFrameType.NORMAL);
    }

    /**
     * Clearing both modifiers makes the presence check fail, so the next active tick adds them
     * again with the tier read at that point.
     */
    public void onSkillRePurchase(EntityLivingBase entity) {
        this.removeEntityModifier(entity, this);
    }

    /**
     * Removes the modifiers of this skill
     * Called on skill re-purchase
     */
    public void removeEntityModifier(EntityLivingBase entity, SkillBase skill) {
        // Names are compared ignoring case, so the per-tier modifier and ARMOR, both named
        // ATTRIBUTE_NAME, are removed together.
        for (AttributeModifier mod : entity.func_110148_a(this.getAttribute(entity, this)).func_111122_c()) {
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
            // The amount equals the tier, e.g. tier 3 gives an amount of 3.
            int tier = SkillTreeApi.getSkillTier(entity, skill);
            SkillAttributeModifier extraArmor = new SkillAttributeModifier(ATTRIBUTE_NAME, tier, 0);
            /*
             * Adds the attribute modifier
             */
            entity.func_110148_a(this.getAttribute(entity, skill)).func_111121_a(extraArmor);
            // Added after the tier modifier. This is the one the presence checks look for, so
            // while it stays on, no second tier modifier is added.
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
        // At or above the max tier there is nothing left to buy, so the list is empty.
        if(tier >= getMaxTier(entity)) return list;
        // Tier 0 needs level 2 and 1 skill point; tier 2 needs level 6 and 3 skill points.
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
        // Tiers above 4 fall back to the base icon.
        switch (tier) {
            case 0:
                return new ItemStack(Items.field_151027_R);
            case 1:
                return new ItemStack(Items.field_151023_V);
            case 2:
                return new ItemStack(Items.field_151171_ah);
            case 3:
                return new ItemStack(Items.field_151030_Z);
            case 4:
                return new ItemStack(Items.field_151163_ad);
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
        return ARMOR;
    }

    /**
     * @return Frame type to use
     */
    public SkillFrameType getFrameType(EntityLivingBase entity){
        // The half-way mark uses integer division before rounding, e.g. a max of 5 gives 5/2 = 2,
        // so tiers 2 to 4 are ROUNDED and tier 5 and up SPECIAL.
        return SkillTreeApi.getSkillTier(entity, this) >= this.getMaxTier(entity) ? SkillFrameType.SPECIAL : SkillTreeApi.getSkillTier(entity, this) >= Math.round(this.getMaxTier(entity)/2) ? SkillFrameType.ROUNDED : SkillFrameType.NORMAL;
    }
    
    /**
     * @return the maximum tier that this skill uses
     */
    public int getMaxTier(EntityLivingBase entity) {
        return Config.extraArmorMaxLv;
    }
    
}
