/*
 * Abstract skill whose attribute is fixed to field_111266_c. An Item icon becomes a new ItemStack,
 * and the ItemStack constructor forwards name, icon and attribute to AttributeSkill.
 */
package misafen.simplerpgskills.skills;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import zdoctor.skilltree.api.skills.AttributeSkill;

public abstract class KnockbackSkill extends AttributeSkill {
    public KnockbackSkill(String name, Item icon){
        this(name, new ItemStack(icon));
    }

    public KnockbackSkill(String name, ItemStack icon){
        super(name, icon, SharedMonsterAttributes.field_111266_c);
    }
}
