/*
 * Abstract AttributeSkill bound to field_111267_a. The Item overload wraps the icon in a new
 * ItemStack and delegates, so only the ItemStack constructor calls the superclass.
 */
package misafen.simplerpgskills.skills;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import zdoctor.skilltree.api.skills.AttributeSkill;

public abstract class HealthSkill extends AttributeSkill {
    public HealthSkill(String name, Item icon){
        this(name, new ItemStack(icon));
    }

    public HealthSkill(String name, ItemStack icon){
        super(name, icon, SharedMonsterAttributes.field_111267_a);
    }
}
