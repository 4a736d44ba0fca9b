package misafen.simplerpgskills.skills;

import net.minecraft.item.ItemStack;

import zdoctor.skilltree.api.skills.AttributeSkill;

/**
 * An attribute skill bound to no single attribute: subclasses name each attribute they change.
 */
public abstract class MultiAtributeSkill extends AttributeSkill {
    public MultiAtributeSkill(String name, ItemStack icon){
        super(name, icon, null);
    }
}
