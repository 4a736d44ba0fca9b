package misafen.simplerpgskills.skills;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import zdoctor.skilltree.api.skills.Skill;

/**
 * A skill with no attribute of its own. Its effect comes from the event handlers of the skill
 * class, which look the skill up by its id.
 */
public abstract class EventSkill extends Skill {
    public EventSkill(String name, Item icon){
        super(name, icon);
    }

    public EventSkill(String name, ItemStack icon){
        super(name, icon);
    }
}
