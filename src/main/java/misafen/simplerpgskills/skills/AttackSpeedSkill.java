/*
 * Abstract skill that always targets field_188790_f. Callers may pass an Item or an ItemStack; an
 * Item is wrapped in a new ItemStack before the superclass receives name, icon and that attribute.
 */
package misafen.simplerpgskills.skills;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import zdoctor.skilltree.api.skills.AttributeSkill;

public abstract class AttackSpeedSkill extends AttributeSkill {
    public AttackSpeedSkill(String name, Item icon){
        this(name, new ItemStack(icon));
    }

    public AttackSpeedSkill(String name, ItemStack icon){
        super(name, icon, SharedMonsterAttributes.field_188790_f);
    }
}
