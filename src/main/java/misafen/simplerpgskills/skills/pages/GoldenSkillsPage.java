/*
 * Builds the golden skill page: registerSkills creates three skills into public static fields, and
 * loadPage then puts them side by side at positions 0, 1 and 2 of row 0. loadPage depends on
 * registerSkills having filled the fields first.
 */
package misafen.simplerpgskills.skills.pages;

import misafen.simplerpgskills.skills.golden.GoldenDamage;
import misafen.simplerpgskills.skills.golden.GoldenMending;
import misafen.simplerpgskills.skills.golden.GoldenMining;

import zdoctor.skilltree.skills.pages.SkillPageBase;

public class GoldenSkillsPage extends SkillPageBase {

    public static GoldenDamage goldenDamage;
    public static GoldenMining goldenMining;
    public static GoldenMending goldenMending;

    public GoldenSkillsPage() {
        super("GoldenPage");
    }

    @Override
    public void registerSkills() {
        // New instances replace any earlier ones held in the static fields.
        goldenDamage = new GoldenDamage();
        goldenMining = new GoldenMining();
        goldenMending = new GoldenMending();
    }

    @Override
    public void loadPage() {
        // All three share the second coordinate 0 and differ only in the first.
        addSkill(goldenDamage, 0, 0);
        addSkill(goldenMining, 1, 0);
        addSkill(goldenMending, 2 ,0);
    }

    @Override
    public BackgroundType getBackgroundType() {
        return BackgroundType.DEFAULT;
    }
}
