// Stand-in for the skill tree mod's SkillPageBase: a page of a tab, which builds its skills and
// places each at a column and a row.
package zdoctor.skilltree.skills.pages;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import zdoctor.skilltree.skills.SkillBase;

public abstract class SkillPageBase {
    private final String pageName;
    private final Map<SkillBase, int[]> placements = new LinkedHashMap<>();

    public SkillPageBase(String pageName) {
        this.pageName = pageName;
    }

    public String getPageName() {
        return pageName;
    }

    public abstract void registerSkills();

    public abstract void loadPage();

    public abstract BackgroundType getBackgroundType();

    public void addSkill(SkillBase skill, int column, int row) {
        placements.put(skill, new int[] {column, row});
    }

    /** Each skill of the page with its column and row. */
    public Map<SkillBase, int[]> getSkills() {
        return Collections.unmodifiableMap(placements);
    }

    public enum BackgroundType {
        DEFAULT
    }
}
