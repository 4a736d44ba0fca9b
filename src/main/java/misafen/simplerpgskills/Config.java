/*
 * Holds the mod's tunable limits as public static fields, whose initial values serve as defaults,
 * and refreshes them from the Forge Configuration kept in CommonProxy.config. readConfig loads
 * that file and hands it to initGeneralConfig, which reads each key into its field within a
 * min/max range, then writes the file back only if it changed. Until readConfig runs, the fields
 * keep their initial values.
 */
package misafen.simplerpgskills;

import misafen.simplerpgskills.proxy.CommonProxy;

import net.minecraftforge.common.config.Configuration;

import org.apache.logging.log4j.Level;

public class Config {
    private static final String CATEGORY_GENERAL = "general";
    /**
     * Each initial value below is also the default passed to getInt/getFloat, so it is what a
     * missing key gets written as.
     */
    public static int extraDamageMaxLv = 6;
    public static int attackSpeedMaxLv = 6;
    public static float attackSpeedMulti = 0.4f;
    public static int swordProficiencyMaxLv = 20;
    public static int axeProficiencyMaxLv = 20;
    public static int extraHealthMaxLv = 10;
    public static int extraArmorMaxLv = 10;
    public static int extraArmorToughnessMaxLv = 10;
    public static int extraMovementMaxLv = 6;
    public static int skillStaffCooldown = 10; //In minuets
    public static int knockbackResistanceMaxLv = 6;

    /**
     * CommonProxy.config must be set before this is called. If loading or reading throws, the
     * error is logged and the fields keep their current values.
     */
    public static void readConfig() {
        Configuration cfg = CommonProxy.config;
        try {
            cfg.load();
            initGeneralConfig(cfg);
        } catch (Exception e1) {
            Main.logger.log(Level.ERROR, "Problem loading config file!", e1);
        } finally {
            // Saving only on change writes newly created keys to disk without rewriting an
            // untouched file; the finally block does this even after an exception.
            if (cfg.hasChanged()) {
                cfg.save();
            }
        }
    }

    /**
     * Forge clamps each value read into the given bounds; for example, attackSpeedMulti set to 2.0
     * in the file comes back as 1.0, and extraDamageMaxLv set to 3 comes back as 6.
     */
    private static void initGeneralConfig(Configuration cfg) {
        cfg.addCustomCategoryComment(CATEGORY_GENERAL, "General configuration");

        extraDamageMaxLv = cfg.getInt("extraDamageMaxLv", CATEGORY_GENERAL, extraDamageMaxLv, 6, Integer.MAX_VALUE, "Max Level of 'Damage+'.");
        attackSpeedMaxLv = cfg.getInt("attackSpeedMaxLv", CATEGORY_GENERAL, attackSpeedMaxLv, 6, Integer.MAX_VALUE, "Max Level of 'Attack Speed+'.");
        attackSpeedMulti = cfg.getFloat("attackSpeedMulti", CATEGORY_GENERAL, attackSpeedMulti, 0.1f, 1.0f, "How much Attack Speed gained per Level of 'Attack Speed+'");
        swordProficiencyMaxLv = cfg.getInt("swordProficiencyMaxLv", CATEGORY_GENERAL, swordProficiencyMaxLv, 5, Integer.MAX_VALUE, "Max Level of 'Sword Proficiency'.");
        axeProficiencyMaxLv = cfg.getInt("axeProficiencyMaxLv", CATEGORY_GENERAL, axeProficiencyMaxLv, 5, Integer.MAX_VALUE, "Max Level of 'Axe Proficiency'.");
        // The file key here is extraHealthMaxRows rather than the field name, so the config entry
        // must use that spelling.
        extraHealthMaxLv = cfg.getInt("extraHealthMaxRows", CATEGORY_GENERAL, extraHealthMaxLv, 1, 2000, "Max Level of 'Health+'. Recomended that you use a UI mod and AtrubuteFix for anything higher than 10.");
        extraArmorMaxLv = cfg.getInt("extraArmorMaxLv", CATEGORY_GENERAL, extraArmorMaxLv, 1, 100, "Max Level of 'Armor+'. Recomended that you use a UI mod and AtrubuteFix for anything higher than 30.");
        extraArmorToughnessMaxLv = cfg.getInt("extraArmorToughnessMaxLv", CATEGORY_GENERAL, extraArmorToughnessMaxLv, 1, 100, "Max Level of 'Armor+'. Recomended that you use a UI mod and AtrubuteFix for anything higher than 30.");
        extraMovementMaxLv = cfg.getInt("extraMovementMaxLv", CATEGORY_GENERAL, extraMovementMaxLv, 6, Integer.MAX_VALUE, "Max Level of 'Movement+'.");
        // The range 1..1440 caps the cooldown at 24 × 60 minutes.
        skillStaffCooldown = cfg.getInt("skillStaffCooldown", CATEGORY_GENERAL, skillStaffCooldown, 1, 1440, "Cooldown time for the Skill Staff in minutes.");
        knockbackResistanceMaxLv = cfg.getInt("knockbackResistanceMaxLv", CATEGORY_GENERAL, knockbackResistanceMaxLv, 6, 9999, "Max Level of 'Knockback Resistance'.");
    }
}
