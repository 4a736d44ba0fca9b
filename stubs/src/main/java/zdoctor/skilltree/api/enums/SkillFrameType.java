// Stand-in for the skill tree mod's SkillFrameType: the frame a skill is drawn in.
package zdoctor.skilltree.api.enums;

public enum SkillFrameType {
    NORMAL, ROUNDED, SPECIAL
}
