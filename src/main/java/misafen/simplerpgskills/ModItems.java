/*
 * Exposes the mod's items as static fields that Forge's ObjectHolder injection fills in from the
 * registry under the simplerpgskills namespace, and gives the client one entry point for setting
 * up item models. No field is initialized in code, so each stays null until Forge injects the
 * registered item whose name matches its holder string. initModels calls initModel on every field
 * in turn, so it must run on the client after registration and injection. Adding an item means
 * adding a holder field with the exact registry name and a matching initModel call.
 */
package misafen.simplerpgskills;

import misafen.simplerpgskills.items.BlueHeartItem;
import misafen.simplerpgskills.items.CyanHeartItem;
import misafen.simplerpgskills.items.GreenHeartItem;
import misafen.simplerpgskills.items.ItemGoldClover;
import misafen.simplerpgskills.items.ItemGoldenHorseshoe;
import misafen.simplerpgskills.items.ItemGreenClover;
import misafen.simplerpgskills.items.ItemSkillCrystal;
import misafen.simplerpgskills.items.ItemSkillStaff;
import misafen.simplerpgskills.items.LimeHeartItem;
import misafen.simplerpgskills.items.MagentaHeartItem;
import misafen.simplerpgskills.items.OrangeHeartItem;
import misafen.simplerpgskills.items.PinkHeartItem;
import misafen.simplerpgskills.items.PurpleHeartItem;
import misafen.simplerpgskills.items.RedHeartItem;
import misafen.simplerpgskills.items.TrippleHeartItem;
import misafen.simplerpgskills.items.TrippleShinyHeartItem;
import misafen.simplerpgskills.items.YellowHeartItem;

import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ModItems {
    /**
     * The string must equal the item's registry name exactly, including case. If nothing is
     * registered under it, the field stays null and initModels throws when it reaches that entry.
     */
    @GameRegistry.ObjectHolder("simplerpgskills:redHeartItem")
    public static RedHeartItem redHeartItem;
    @GameRegistry.ObjectHolder("simplerpgskills:orangeHeartItem")
    public static OrangeHeartItem orangeHeartItem;
    @GameRegistry.ObjectHolder("simplerpgskills:yellowHeartItem")
    public static YellowHeartItem yellowHeartItem;
    @GameRegistry.ObjectHolder("simplerpgskills:limeHeartItem")
    public static LimeHeartItem limeHeartItem;
    @GameRegistry.ObjectHolder("simplerpgskills:greenHeartItem")
    public static GreenHeartItem greenHeartItem;
    @GameRegistry.ObjectHolder("simplerpgskills:cyanHeartItem")
    public static CyanHeartItem cyanHeartItem;
    @GameRegistry.ObjectHolder("simplerpgskills:blueHeartItem")
    public static BlueHeartItem blueHeartItem;
    @GameRegistry.ObjectHolder("simplerpgskills:purpleHeartItem")
    public static PurpleHeartItem purpleHeartItem;
    @GameRegistry.ObjectHolder("simplerpgskills:magentaHeartItem")
    public static MagentaHeartItem magentaHeartItem;
    @GameRegistry.ObjectHolder("simplerpgskills:pinkHeartItem")
    public static PinkHeartItem pinkHeartItem;
    @GameRegistry.ObjectHolder("simplerpgskills:trippleHeartItem")
    public static TrippleHeartItem trippleHeartItem;
    @GameRegistry.ObjectHolder("simplerpgskills:trippleShinyHeartItem")
    public static TrippleShinyHeartItem trippleShinyHeartItem;
    @GameRegistry.ObjectHolder("simplerpgskills:itemSkillStaff")
    public static ItemSkillStaff itemSkillStaff;
    @GameRegistry.ObjectHolder("simplerpgskills:itemSkillCrystal")
    public static ItemSkillCrystal itemSkillCrystal;
    @GameRegistry.ObjectHolder("simplerpgskills:itemGreenClover")
    public static ItemGreenClover itemGreenClover;
    @GameRegistry.ObjectHolder("simplerpgskills:itemGoldClover")
    public static ItemGoldClover itemGoldClover;
    @GameRegistry.ObjectHolder("simplerpgskills:itemGoldenHorseshoe")
    public static ItemGoldenHorseshoe itemGoldenHorseshoe;
    @SideOnly(Side.CLIENT)
    public static void initModels() {
        // Each call dereferences an injected field. An item left out of this list has no model set
        // up by this method.
        redHeartItem.initModel();
        orangeHeartItem.initModel();
        yellowHeartItem.initModel();
        limeHeartItem.initModel();
        greenHeartItem.initModel();
        cyanHeartItem.initModel();
        blueHeartItem.initModel();
        purpleHeartItem.initModel();
        magentaHeartItem.initModel();
        pinkHeartItem.initModel();
        trippleHeartItem.initModel();
        trippleShinyHeartItem.initModel();
        itemSkillStaff.initModel();
        itemSkillCrystal.initModel();
        itemGreenClover.initModel();
        itemGoldClover.initModel();
        itemGoldenHorseshoe.initModel();
    }
}
