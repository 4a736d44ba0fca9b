package misafen.simplerpgskills.skills.combat;

import misafen.simplerpgskills.ModItems;
import misafen.simplerpgskills.skills.HealthSkill;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

import zdoctor.skilltree.api.enums.SkillFrameType;
import zdoctor.skilltree.api.skills.SkillAttributeModifier;
import zdoctor.skilltree.api.skills.interfaces.ISkillTickable;
import zdoctor.skilltree.api.skills.requirements.LevelRequirement;
import zdoctor.skilltree.api.skills.requirements.SkillPointRequirement;
import zdoctor.skilltree.skills.SkillBase;
import zdoctor.skilltree.skills.SkillSlot;
import zdoctor.skilltree.tabs.SkillTabs;

/**
 * Single-purchase health skill. It is not stackable, so the amount does not follow any tier.
 */
public class HealthMult extends HealthSkill implements ISkillTickable{

    public static final ItemStack icon = SkillTabs.enchantItem(ModItems.trippleShinyHeartItem);
    /**
     * Fixed values set once; unlike ExtraHealth, nothing here depends on the tier. The name
     * matches ATTRIBUTE_NAME.
     */
    public final SkillAttributeModifier HEALTH = new SkillAttributeModifier("healthSkill.healthMulti", 1, 2);
    
    public static final String ATTRIBUTE_NAME = "healthSkill.healthMulti";

    /**
     * Sets up the skill
     * 
     */
    public HealthMult() {
        super("HealthMulti", icon);
        // Fixed requirements, level 30 and 10 skill points, added once at construction.
        this.addRequirement(new LevelRequirement(30));
        this.addRequirement(new SkillPointRequirement(10));
        this.setFrameType(SkillFrameType.ROUNDED);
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
            // HEALTH is a single fixed instance, so once it is present later ticks add nothing.
            this.modifyEntity(entity, skill);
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
     * What your skill icon looks like..
     * 
     * @return Item that displays the item when called upon. 
     */
    @Override
    public ItemStack getIcon(EntityLivingBase entity) {
        // Returns a new stack on each call, built from the same item as the static icon.
        return SkillTabs.enchantItem(ModItems.trippleShinyHeartItem);
    }
    
}
