// Stand-in for Minecraft 1.12.2's Items: the items the mod names. Swords, axes and the golden
// pickaxe have their tool kinds; the rest are plain items.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemSword;

public class Items {
    // swords: wooden, stone, golden, iron, diamond
    public static final Item field_151041_m = new ItemSword();
    public static final Item field_151052_q = new ItemSword();
    public static final Item field_151010_B = new ItemSword();
    public static final Item field_151040_l = new ItemSword();
    public static final Item field_151048_u = new ItemSword();
    // axes: wooden, stone, golden, iron, diamond
    public static final Item field_151053_p = new ItemAxe();
    public static final Item field_151049_t = new ItemAxe();
    public static final Item field_151006_E = new ItemAxe();
    public static final Item field_151036_c = new ItemAxe();
    public static final Item field_151056_x = new ItemAxe();
    // golden pickaxe, shovel and hoe
    public static final Item field_151005_D = new ItemPickaxe(0);
    public static final Item field_151011_C = new Item();
    public static final Item field_151013_M = new Item();
    // golden armor
    public static final Item field_151169_ag = new Item();
    public static final Item field_151171_ah = new Item();
    public static final Item field_151149_ai = new Item();
    public static final Item field_151151_aj = new Item();
    // other armor
    public static final Item field_151027_R = new Item();
    public static final Item field_151023_V = new Item();
    public static final Item field_151030_Z = new Item();
    public static final Item field_151163_ad = new Item();
    public static final Item field_151021_T = new Item();
    public static final Item field_151029_X = new Item();
    public static final Item field_151167_ab = new Item();
    public static final Item field_151175_af = new Item();
    // other items
    public static final Item field_151141_av = new Item();
    public static final Item field_151156_bN = new Item();
    public static final Item field_151113_aN = new Item();
    public static final Item field_151032_g = new Item();
    public static final Item field_151008_G = new Item();
    public static final Item field_151073_bk = new Item();
    public static final Item field_151134_bR = new Item();
}
