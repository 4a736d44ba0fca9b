// Stand-in for the skill tree mod's PreviousSkillRequirement: the entity has bought that skill.
package zdoctor.skilltree.api.skills.requirements;

import net.minecraft.entity.EntityLivingBase;

import zdoctor.skilltree.api.SkillTreeApi;
import zdoctor.skilltree.api.skills.interfaces.ISkillRequirment;
import zdoctor.skilltree.skills.SkillBase;

public class PreviousSkillRequirement implements ISkillRequirment {
    private final SkillBase skill;

    public PreviousSkillRequirement(SkillBase skill) {
        this.skill = skill;
    }

    @Override
    public boolean test(EntityLivingBase entity) {
        return SkillTreeApi.hasSkill(entity, skill);
    }

    @Override
    public String getDescription() {
        return "Skill " + skill.getRegistryName();
    }
}
