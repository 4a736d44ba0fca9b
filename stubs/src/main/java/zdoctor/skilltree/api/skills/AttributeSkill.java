// Stand-in for the skill tree mod's AttributeSkill: a skill that puts its modifier on one attribute
// while it is on.
package zdoctor.skilltree.api.skills;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.item.ItemStack;

import zdoctor.skilltree.skills.SkillBase;

public abstract class AttributeSkill extends Skill {
    private final IAttribute attribute;

    public AttributeSkill(String name, ItemStack icon, IAttribute attribute) {
        super(name, icon);
        this.attribute = attribute;
    }

    public IAttribute getAttribute(EntityLivingBase entity, SkillBase skill) {
        return attribute;
    }

    public abstract SkillAttributeModifier getModifier(EntityLivingBase entity, SkillBase skill);

    /** Applies the modifier when it is not on yet. */
    public void modifyEntity(EntityLivingBase entity, SkillBase skill) {
        IAttributeInstance instance = entity.func_110148_a(getAttribute(entity, skill));
        if (!instance.func_180374_a(getModifier(entity, skill))) {
            instance.func_111121_a(getModifier(entity, skill));
        }
    }

    public void removeEntityModifier(EntityLivingBase entity, SkillBase skill) {
        entity.func_110148_a(getAttribute(entity, skill)).func_111124_b(getModifier(entity, skill));
    }

    @Override
    public void onSkillActivated(EntityLivingBase entity) {
        modifyEntity(entity, this);
    }

    @Override
    public void onSkillDeactivated(EntityLivingBase entity) {
        removeEntityModifier(entity, this);
    }
}
