/*
 * Builds the combat skill page: registerSkills creates twelve skill objects and stores them in
 * public static fields, and loadPage places each one on the page grid at a fixed pair of
 * coordinates. registerSkills has to run before loadPage, since loadPage reads the static fields
 * and would pass null to addSkill if they were still unset.
 */
package misafen.simplerpgskills.skills.pages;

import misafen.simplerpgskills.skills.MultiAtributeSkill;
import misafen.simplerpgskills.skills.combat.AttackSpeed;
import misafen.simplerpgskills.skills.combat.Awakening;
import misafen.simplerpgskills.skills.combat.AxeProficiency;
import misafen.simplerpgskills.skills.combat.DoubleDamage;
import misafen.simplerpgskills.skills.combat.ExtraArmor;
import misafen.simplerpgskills.skills.combat.ExtraArmorToughness;
import misafen.simplerpgskills.skills.combat.ExtraDamage;
import misafen.simplerpgskills.skills.combat.ExtraHealth;
import misafen.simplerpgskills.skills.combat.HealthMult;
import misafen.simplerpgskills.skills.combat.KnockbackResistance;
import misafen.simplerpgskills.skills.combat.RangedDamage;
import misafen.simplerpgskills.skills.combat.SwordProficiency;

import zdoctor.skilltree.skills.pages.SkillPageBase;

public class AttackSkillPage extends SkillPageBase {

    /**
     * Public and static so other code can reach these skill instances; every field stays null
     * until registerSkills runs.
     */
    public static DoubleDamage doubleDamage;
    public static ExtraDamage extraDamage;
    public static RangedDamage rangedDamage;
    public static AttackSpeed attackSpeed;
    public static SwordProficiency swordProficiency;
    public static AxeProficiency axeProficiency;
    public static ExtraHealth extraHealth;
    public static HealthMult healthMulti;
    public static ExtraArmor extraArmor;
    public static ExtraArmorToughness extraToughness;
    public static KnockbackResistance knockbackResistance;
    /**
     * Declared as MultiAtributeSkill, but registerSkills stores an Awakening instance in it.
     */
    public static MultiAtributeSkill awakening;

    public AttackSkillPage() {
        // "CombatPage" is the key this page hands to SkillPageBase.
        super("CombatPage");
    }

    @Override
    public void registerSkills() {
        // Each call builds new instances and overwrites the static fields, so anything holding an
        // older instance is no longer pointing at the one the page uses.
        doubleDamage = new DoubleDamage();
        extraDamage = new ExtraDamage();
        rangedDamage = new RangedDamage();
        attackSpeed = new AttackSpeed();
        swordProficiency = new SwordProficiency();
        axeProficiency = new AxeProficiency();
        healthMulti = new HealthMult();
        extraHealth = new ExtraHealth();
        extraArmor = new ExtraArmor();
        extraToughness = new ExtraArmorToughness();
        knockbackResistance = new KnockbackResistance();
        awakening = new Awakening();
    }

    @Override
    public void loadPage() {
        // The second argument sets the grouping: damage, ranged and weapon skills share 0, speed,
        // armor and knockback skills share 1, and the health skills share 2.
        addSkill(extraDamage, 0, 0);
        addSkill(doubleDamage, 1 ,0);
        addSkill(rangedDamage, 2, 0);
        addSkill(attackSpeed, 0 , 1);
        addSkill(swordProficiency, 3, 0);
        addSkill(axeProficiency, 4, 0);
        addSkill(extraHealth, 0, 2);
        addSkill(healthMulti, 1 , 2);
        addSkill(extraArmor, 3 , 1);
        addSkill(extraToughness, 4 , 1);
        addSkill(knockbackResistance, 5 , 1);
        // Awakening sits at 10, far past the other entries (which stop at 5), so a gap is left
        // before it.
        addSkill(awakening, 10, 1);
    }

    @Override
    public BackgroundType getBackgroundType() {
        return BackgroundType.DEFAULT;
    }
}
