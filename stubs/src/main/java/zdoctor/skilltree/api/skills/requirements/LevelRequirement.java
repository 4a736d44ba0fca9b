// Stand-in for the skill tree mod's LevelRequirement: a player of at least that experience level.
package zdoctor.skilltree.api.skills.requirements;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

import zdoctor.skilltree.api.skills.interfaces.ISkillRequirment;

public class LevelRequirement implements ISkillRequirment {
    private final int level;

    public LevelRequirement(int level) {
        this.level = level;
    }

    @Override
    public boolean test(EntityLivingBase entity) {
        return entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71068_ca >= level;
    }

    @Override
    public String getDescription() {
        return "Level " + level;
    }
}
