// Stand-in for the skill tree mod's SkillTreeApi: each entity's skill points and bought skills, the
// purchase of a skill, switching a skill off and on, and the tick of the skills that are on.
package zdoctor.skilltree.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import zdoctor.skilltree.api.skills.interfaces.ISkillRequirment;
import zdoctor.skilltree.api.skills.interfaces.ISkillStackable;
import zdoctor.skilltree.api.skills.interfaces.ISkillTickable;
import zdoctor.skilltree.skills.SkillBase;
import zdoctor.skilltree.skills.SkillSlot;

public class SkillTreeApi {
    private static final Map<EntityLivingBase, Map<SkillBase, SkillSlot>> SKILLS = new WeakHashMap<>();
    private static final Map<EntityLivingBase, Integer> SKILL_POINTS = new WeakHashMap<>();

    private static Map<SkillBase, SkillSlot> getSkills(EntityLivingBase entity) {
        return SKILLS.computeIfAbsent(entity, e -> new LinkedHashMap<>());
    }

    /** The tier the entity bought, 0 when it has not. */
    public static int getSkillTier(EntityLivingBase entity, SkillBase skill) {
        SkillSlot slot = getSkills(entity).get(skill);
        return slot == null ? 0 : slot.getTier();
    }

    public static boolean hasSkill(EntityLivingBase entity, SkillBase skill) {
        return getSkills(entity).containsKey(skill);
    }

    public static int getPlayerSkillPoints(EntityLivingBase entity) {
        return SKILL_POINTS.getOrDefault(entity, 0);
    }

    public static void addSkillPoints(EntityLivingBase entity, int points) {
        SKILL_POINTS.put(entity, getPlayerSkillPoints(entity) + points);
    }

    /** The skill's fixed requirements and those of its next tier. */
    public static List<ISkillRequirment> getRequirements(EntityLivingBase entity, SkillBase skill) {
        List<ISkillRequirment> requirements = new ArrayList<>(skill.getFixedRequirements());
        requirements.addAll(skill.getRequirments(entity, hasSkill(entity, skill)));
        return requirements;
    }

    /**
     * Buys the skill's next tier when every requirement holds, and spends what they cost. Returns
     * false, changing nothing, when one fails or the skill is at its max tier.
     */
    public static boolean buySkill(EntityLivingBase entity, SkillBase skill) {
        SkillSlot slot = getSkills(entity).get(skill);
        int maxTier = skill instanceof ISkillStackable ? ((ISkillStackable) skill).getMaxTier(entity) : 1;
        if (slot != null && slot.getTier() >= maxTier) {
            return false;
        }
        // Each requirement is tested after the ones before it spent their cost; a refusal gives the
        // points back.
        int points = getPlayerSkillPoints(entity);
        for (ISkillRequirment requirement : getRequirements(entity, skill)) {
            if (!requirement.test(entity)) {
                SKILL_POINTS.put(entity, points);
                return false;
            }
            requirement.onFulfilled(entity);
        }
        if (slot == null) {
            skill.onSkillPurchase(entity);
            slot = new SkillSlot(skill);
            slot.setTier(1);
            getSkills(entity).put(skill, slot);
            skill.onSkillActivated(entity);
        } else {
            ((ISkillStackable) skill).onSkillRePurchase(entity);
            slot.setTier(slot.getTier() + 1);
        }
        return true;
    }

    /** Switches a bought skill off or on; returns false when it is not bought or already so. */
    public static boolean setSkillActive(EntityLivingBase entity, SkillBase skill, boolean active) {
        SkillSlot slot = getSkills(entity).get(skill);
        if (slot == null || slot.isActive() == active) {
            return false;
        }
        slot.setActive(active);
        if (active) {
            skill.onSkillActivated(entity);
        } else {
            skill.onSkillDeactivated(entity);
        }
        return true;
    }

    /** Ticks each bought skill of the entity that is on and tickable. */
    public static void tick(EntityLivingBase entity) {
        for (SkillSlot slot : new ArrayList<>(getSkills(entity).values())) {
            if (slot.isActive() && slot.getSkill() instanceof ISkillTickable) {
                ((ISkillTickable) slot.getSkill()).onActiveTick(entity, slot.getSkill(), slot);
            }
        }
    }

    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
        tick(event.getEntityLiving());
    }
}
