/*
 * Abstract AttributeSkill base fixed to field_189429_h. Both constructors end in the ItemStack
 * form, with the Item overload first wrapping the icon in a fresh ItemStack.
 */
package misafen.simplerpgskills.skills;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import zdoctor.skilltree.api.skills.AttributeSkill;

public abstract class ArmorThoughnessSkill extends AttributeSkill {
    public ArmorThoughnessSkill(String name, Item icon){
        this(name, new ItemStack(icon));
    }

    public ArmorThoughnessSkill(String name, ItemStack icon){
        super(name, icon, SharedMonsterAttributes.field_189429_h);
    }
}
