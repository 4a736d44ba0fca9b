package misafen.simplerpgskills.skills.combat;

import misafen.simplerpgskills.Config;
import misafen.simplerpgskills.skills.AttackSkill;
import misafen.simplerpgskills.skills.pages.AttackSkillPage;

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
 * Stackable, tickable damage skill. Each tier sets the amount of a modifier named ATTRIBUTE_NAME,
 * re-applied on active ticks when the presence check fails.
 */
public class ExtraDamage extends AttackSkill implements ISkillTickable, ISkillStackable{

    /**
     * Same string as ATTRIBUTE_NAME, which removal matches on. The one instance returned by
     * getModifier is what every presence check looks for.
     */
    public final SkillAttributeModifier DAMAGE = new SkillAttributeModifier("attackSkill.extraDamage", 0, 0);
    
    public static final String ATTRIBUTE_NAME = "attackSkill.extraDamage";

    public ExtraDamage() {
        super("ExtraDamage", new ItemStack(Items.field_151041_m));
        this.setFrameType(SkillFrameType.NORMAL);
        // Places doubleDamage as a child of this skill in the tree.
        this.addChildren(AttackSkillPage.doubleDamage);
    }

    /**
     * After removal the presence check fails, so the next tick adds both modifiers again using the
     * tier current at that time.
     */
    public void onSkillRePurchase(EntityLivingBase entity) {
        this.removeEntityModifier(entity, this);
    }

    /**
     * Removes the modifiers of this skill
     * Called on skill re-purchase
     */
    public void removeEntityModifier(EntityLivingBase entity, SkillBase skill) {
        for (AttributeModifier mod : entity.func_110148_a(this.getAttribute(entity, this)).func_111122_c()) {
            // Matching by name ignoring case removes both this skill's modifiers.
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
            // Amount equals the tier, e.g. tier 5 gives 5.
            SkillAttributeModifier extraDamage = new SkillAttributeModifier(ATTRIBUTE_NAME, tier, 0);
            /*
             * Adds the attribute modifier
             */
            entity.func_110148_a(this.getAttribute(entity, skill)).func_111121_a(extraDamage);
            // Added second; its presence is what stops the tier modifier being added again on
            // later ticks.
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

    @Override
    public List<ISkillRequirment> getRequirments(EntityLivingBase entity, boolean hasSkill) {
        List<ISkillRequirment> list = new ArrayList<>();
        int tier = SkillTreeApi.getSkillTier(entity, this);
        // Empty list at or above the max tier.
        if(tier >= this.getMaxTier(entity)) return list;
        // Steeper level curve than the armor skills: tier 0 needs level 3 and 1 skill point, tier
        // 2 needs level 9 and 3 skill points.
        list.add(new LevelRequirement(3 * (tier + 1)));
        list.add(new SkillPointRequirement(tier + 1));
        return list;
    }

    @Override
    public ItemStack getIcon(EntityLivingBase entity) {
        int tier = SkillTreeApi.getSkillTier(entity, this);
        // There is no case 0, so tier 0 and tiers above 6 use the base icon. Tier 6 is the
        // enchanted form of tier 5's item.
        switch (tier) {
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

    /**
     * Returs a SkillAttributeModifier to execute
     * @param entity The entity that has aquired the skill
     * @param skill The skill that is being increased
     * @return A SkillAtrributeModifier to that execute a certain behavoir
     */
    public SkillAttributeModifier getModifier(EntityLivingBase entity, SkillBase skill){
        return DAMAGE;
    }

    /**
     * @return Frame type to use
     */
    public SkillFrameType getFrameType(EntityLivingBase entity){
        // ROUNDED only at exactly one below max, e.g. with a max of 6 tier 5 is ROUNDED, 6 and up
        // SPECIAL, 0 to 4 NORMAL.
        return SkillTreeApi.getSkillTier(entity, this) >= this.getMaxTier(entity) ? SkillFrameType.SPECIAL : SkillTreeApi.getSkillTier(entity, this) == this.getMaxTier(entity) - 1 ? SkillFrameType.ROUNDED : SkillFrameType.NORMAL;
    }

    /**
     * @return the maximum tier that this skill uses
     */
    public int getMaxTier(EntityLivingBase entity) {
        return Config.extraDamageMaxLv;
    }

    /**
     * @return if the skill is at it's final tier
     */
    public boolean isMaxTier(EntityLivingBase entity) {
        // Exact equality, so a tier above the max returns false here while getFrameType still
        // shows SPECIAL.
        if(SkillTreeApi.getSkillTier(entity, this) == getMaxTier(entity)) 
            return true;
        return false;
    }
    
}
