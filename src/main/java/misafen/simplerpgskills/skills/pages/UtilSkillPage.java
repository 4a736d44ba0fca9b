/*
 * Builds the utility skill page: registerSkills creates six skills into public static fields, and
 * loadPage lays them out as three pairs, with movement and feather fall at 0, regen and healing at
 * 1, and luck and rare drop at 2. registerSkills must run before loadPage or null is placed.
 */
package misafen.simplerpgskills.skills.pages;

import misafen.simplerpgskills.skills.util.ExtraLuck;
import misafen.simplerpgskills.skills.util.FeatherFall;
import misafen.simplerpgskills.skills.util.HealingPlus;
import misafen.simplerpgskills.skills.util.Movement;
import misafen.simplerpgskills.skills.util.PreyRegen;
import misafen.simplerpgskills.skills.util.RareDrop;

import zdoctor.skilltree.skills.pages.SkillPageBase;

public class UtilSkillPage extends SkillPageBase {

    public static Movement movement;

    public static FeatherFall featherFall;

    public static ExtraLuck extraLuck;

    public static RareDrop rareDrop;

    /**
     * The field name regen holds a PreyRegen instance, and heal holds a HealingPlus instance.
     */
    public static PreyRegen regen;

    public static HealingPlus heal;

    public UtilSkillPage() {
        super("UtilPage");
    }

    @Override
    public void registerSkills() {
        movement = new Movement();
        featherFall = new FeatherFall();
        extraLuck = new ExtraLuck();
        rareDrop = new RareDrop();
        regen = new PreyRegen();
        heal = new HealingPlus();
    }

    @Override
    public void loadPage() {
        // Placement order differs from creation order; only the coordinates decide where each
        // skill appears.
        addSkill(movement, 0, 0);
        addSkill(featherFall, 1, 0);
        addSkill(regen, 0, 1);
        addSkill(heal, 1, 1);
        addSkill(extraLuck, 0, 2);
        addSkill(rareDrop, 1, 2);

    }

    @Override
    public BackgroundType getBackgroundType() {
        return BackgroundType.DEFAULT;
    }
}
