// Stand-in for the skill tree mod's SkillSlot: a skill an entity bought, its tier, and whether it is on.
package zdoctor.skilltree.skills;

public class SkillSlot {
    private final SkillBase skill;
    private int tier;
    private boolean active = true;

    public SkillSlot(SkillBase skill) {
        this.skill = skill;
    }

    public SkillBase getSkill() {
        return skill;
    }

    public int getTier() {
        return tier;
    }

    public void setTier(int tier) {
        this.tier = tier;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
