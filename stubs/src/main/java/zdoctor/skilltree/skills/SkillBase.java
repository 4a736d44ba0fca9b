// Stand-in for the skill tree mod's SkillBase: a skill of the tree, with an id, a key, an icon, a frame,
// fixed requirements, the children it draws lines to, and the hooks a purchase calls.
package zdoctor.skilltree.skills;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

import zdoctor.skilltree.api.enums.SkillFrameType;
import zdoctor.skilltree.api.skills.interfaces.ISkillRequirment;

public abstract class SkillBase {
    private static final List<SkillBase> SKILLS = new ArrayList<>();
    private static final Map<ResourceLocation, SkillBase> SKILLS_BY_KEY = new HashMap<>();

    private final int id;
    private final ResourceLocation key;
    private final ItemStack icon;
    private final List<ISkillRequirment> requirements = new ArrayList<>();
    private final List<SkillBase> children = new ArrayList<>();
    private SkillFrameType frameType = SkillFrameType.NORMAL;

    public SkillBase(String name, ItemStack icon) {
        this.id = SKILLS.size();
        this.key = new ResourceLocation(Loader.activeModId, name);
        this.icon = icon;
        SKILLS.add(this);
        SKILLS_BY_KEY.put(key, this);
    }

    public static SkillBase getSkillById(int id) {
        return id >= 0 && id < SKILLS.size() ? SKILLS.get(id) : null;
    }

    public static SkillBase getSkillByKey(ResourceLocation key) {
        return SKILLS_BY_KEY.get(key);
    }

    public int getId() {
        return id;
    }

    public ResourceLocation getRegistryName() {
        return key;
    }

    public void setFrameType(SkillFrameType type) {
        this.frameType = type;
    }

    public SkillFrameType getFrameType(EntityLivingBase entity) {
        return frameType;
    }

    public ItemStack getIcon(EntityLivingBase entity) {
        return icon;
    }

    /** A requirement of every purchase of the skill. */
    public void addRequirement(ISkillRequirment requirement) {
        requirements.add(requirement);
    }

    /** The fixed requirements of addRequirement. */
    public List<ISkillRequirment> getFixedRequirements() {
        return Collections.unmodifiableList(requirements);
    }

    /** The requirements of the next purchase that the skill adds to its fixed ones. */
    public List<ISkillRequirment> getRequirments(EntityLivingBase entity, boolean hasSkill) {
        return new ArrayList<>();
    }

    public void addChildren(SkillBase... skills) {
        Collections.addAll(children, skills);
    }

    public List<SkillBase> getChildren() {
        return Collections.unmodifiableList(children);
    }

    public boolean shouldDrawSkill(EntityLivingBase entity) {
        return true;
    }

    public void onSkillPurchase(EntityLivingBase entity) {
    }

    public void onSkillActivated(EntityLivingBase entity) {
    }

    public void onSkillDeactivated(EntityLivingBase entity) {
    }
}
