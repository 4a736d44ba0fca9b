// Stand-in for the skill tree mod's ISkillTickable: a skill called on each tick while it is on.
package zdoctor.skilltree.api.skills.interfaces;

import net.minecraft.entity.EntityLivingBase;

import zdoctor.skilltree.skills.SkillBase;
import zdoctor.skilltree.skills.SkillSlot;

public interface ISkillTickable {
    void onActiveTick(EntityLivingBase entity, SkillBase skill, SkillSlot skillSlot);
}
