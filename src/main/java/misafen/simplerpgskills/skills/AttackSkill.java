package misafen.simplerpgskills.skills;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import zdoctor.skilltree.api.skills.AttributeSkill;

/**
 * Every AttackSkill is bound to field_111264_e. The Item overload wraps the icon in a one-item
 * stack.
 */
public abstract class AttackSkill extends AttributeSkill {
    public AttackSkill(String name, Item icon){
        this(name, new ItemStack(icon));
    }

    public AttackSkill(String name, ItemStack icon){
        super(name, icon, SharedMonsterAttributes.field_111264_e);
    }
}
