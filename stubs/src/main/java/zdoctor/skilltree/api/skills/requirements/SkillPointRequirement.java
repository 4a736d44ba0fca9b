// Stand-in for the skill tree mod's SkillPointRequirement: that many skill points, spent by the purchase.
package zdoctor.skilltree.api.skills.requirements;

import net.minecraft.entity.EntityLivingBase;

import zdoctor.skilltree.api.SkillTreeApi;
import zdoctor.skilltree.api.skills.interfaces.ISkillRequirment;

public class SkillPointRequirement implements ISkillRequirment {
    private final int points;

    public SkillPointRequirement(int points) {
        this.points = points;
    }

    @Override
    public boolean test(EntityLivingBase entity) {
        return SkillTreeApi.getPlayerSkillPoints(entity) >= points;
    }

    @Override
    public void onFulfilled(EntityLivingBase entity) {
        SkillTreeApi.addSkillPoints(entity, -points);
    }

    @Override
    public String getDescription() {
        return points + " Skill Points";
    }
}
