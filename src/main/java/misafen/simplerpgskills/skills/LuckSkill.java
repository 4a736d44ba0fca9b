/*
 * Abstract AttributeSkill base using field_188792_h. Its Item constructor wraps the icon in an
 * ItemStack and chains to the ItemStack constructor, which calls the superclass.
 */
package misafen.simplerpgskills.skills;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import zdoctor.skilltree.api.skills.AttributeSkill;

public abstract class LuckSkill extends AttributeSkill {
    public LuckSkill(String name, Item icon){
        this(name, new ItemStack(icon));
    }

    public LuckSkill(String name, ItemStack icon){
        super(name, icon, SharedMonsterAttributes.field_188792_h);
    }
}
