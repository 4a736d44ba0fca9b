// Stand-in for the skill tree mod's SkillTabs: a tab of the tree; building one registers it and
// loads its page.
package zdoctor.skilltree.tabs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import zdoctor.skilltree.skills.pages.SkillPageBase;

public abstract class SkillTabs {
    private static final List<SkillTabs> TABS = new ArrayList<>();
    private final String label;
    private final SkillPageBase page;

    public SkillTabs(String label, SkillPageBase page) {
        this.label = label;
        this.page = page;
        TABS.add(this);
        page.registerSkills();
        page.loadPage();
    }

    public static List<SkillTabs> getTabs() {
        return Collections.unmodifiableList(TABS);
    }

    /** A one-item stack of the item that shows as enchanted. */
    public static ItemStack enchantItem(Item item) {
        return new ItemStack(item).setEnchanted();
    }

    public abstract ItemStack getTabIconItem();

    public String getLabel() {
        return label;
    }

    public SkillPageBase getPage() {
        return page;
    }
}
