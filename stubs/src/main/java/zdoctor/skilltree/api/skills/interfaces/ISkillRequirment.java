// Stand-in for the skill tree mod's ISkillRequirment: a condition of a purchase, and what the purchase
// spends.
package zdoctor.skilltree.api.skills.interfaces;

import net.minecraft.entity.EntityLivingBase;

public interface ISkillRequirment {
    boolean test(EntityLivingBase entity);

    /** Takes what the purchase costs; called once every requirement holds. */
    default void onFulfilled(EntityLivingBase entity) {
    }

    /** The line the tree shows for it. */
    String getDescription();
}
