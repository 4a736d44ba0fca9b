/*
 * Abstract skill base pinned to field_111263_d. Given an Item, it wraps it in a new ItemStack and
 * delegates; the ItemStack constructor passes name, icon and attribute upward.
 */
package misafen.simplerpgskills.skills;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import zdoctor.skilltree.api.skills.AttributeSkill;

public abstract class MovementSkill extends AttributeSkill {
    public MovementSkill(String name, Item icon){
        this(name, new ItemStack(icon));
    }

    public MovementSkill(String name, ItemStack icon){
        super(name, icon, SharedMonsterAttributes.field_111263_d);
    }
}
