// Stand-in for the skill tree mod's Skill: a skill with an item or a stack as its icon.
package zdoctor.skilltree.api.skills;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import zdoctor.skilltree.skills.SkillBase;

public class Skill extends SkillBase {
    public Skill(String name, Item icon) {
        this(name, new ItemStack(icon));
    }

    public Skill(String name, ItemStack icon) {
        super(name, icon);
    }
}
