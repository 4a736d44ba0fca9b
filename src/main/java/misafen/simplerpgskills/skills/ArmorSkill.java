/*
 * Abstract AttributeSkill base tied to field_188791_g. The Item constructor wraps the icon in a
 * new ItemStack and delegates to the ItemStack constructor, which passes name, icon and attribute
 * up.
 */
package misafen.simplerpgskills.skills;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import zdoctor.skilltree.api.skills.AttributeSkill;

public abstract class ArmorSkill extends AttributeSkill {
    public ArmorSkill(String name, Item icon){
        this(name, new ItemStack(icon));
    }

    public ArmorSkill(String name, ItemStack icon){
        super(name, icon, SharedMonsterAttributes.field_188791_g);
    }
}
