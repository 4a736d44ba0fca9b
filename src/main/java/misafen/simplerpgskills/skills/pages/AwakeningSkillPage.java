/*
 * Builds the awakening page with one skill: registerSkills creates AwakenedStrength into a static
 * field and loadPage places it at (0, 0), so registerSkills must come first.
 */
package misafen.simplerpgskills.skills.pages;

import misafen.simplerpgskills.skills.awakening.AwakenedStrength;

import zdoctor.skilltree.skills.pages.SkillPageBase;

public class AwakeningSkillPage extends SkillPageBase {

    public static AwakenedStrength awakenedStrength;

    public AwakeningSkillPage() {
        super("AwakeningPage");
    }

    @Override
    public void registerSkills() {
        awakenedStrength = new AwakenedStrength();
    }

    @Override
    public void loadPage() {
        // Reads the static field, so it would pass null if registerSkills had not run yet.
        addSkill(awakenedStrength, 0, 0);
    }
    @Override
    public BackgroundType getBackgroundType() {
        return BackgroundType.DEFAULT;
    }
}
