// Stand-in for the skill tree mod's ISkillStackable: a skill bought again for each tier up to its max.
package zdoctor.skilltree.api.skills.interfaces;

import net.minecraft.entity.EntityLivingBase;

public interface ISkillStackable {
    /** The highest tier; without one of the skill's own, there is no limit. */
    default int getMaxTier(EntityLivingBase entity) {
        return Integer.MAX_VALUE;
    }

    /** Called on each purchase after the first, before the tier rises. */
    void onSkillRePurchase(EntityLivingBase entity);
}
