/*
 * Gives a stackable speed bonus worth 0.05 per tier, with the maximum tier read from
 * Config.extraMovementMaxLv. modifyEntity adds a tier-scaled modifier together with the shared
 * MOVEMENT marker, and onActiveTick calls it whenever the marker check fails. On re-purchase,
 * removeEntityModifier strips both modifiers by name so the bonus can be applied again at the new
 * tier. Requirements, icon and frame all depend on the current tier.
 */
package misafen.simplerpgskills.skills.util;

import misafen.simplerpgskills.Config;
import misafen.simplerpgskills.skills.MovementSkill;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import zdoctor.skilltree.api.SkillTreeApi;
import zdoctor.skilltree.api.enums.SkillFrameType;
import zdoctor.skilltree.api.skills.SkillAttributeModifier;
import zdoctor.skilltree.api.skills.interfaces.ISkillRequirment;
import zdoctor.skilltree.api.skills.interfaces.ISkillStackable;
import zdoctor.skilltree.api.skills.interfaces.ISkillTickable;
import zdoctor.skilltree.api.skills.requirements.LevelRequirement;
import zdoctor.skilltree.api.skills.requirements.SkillPointRequirement;
import zdoctor.skilltree.skills.SkillBase;
import zdoctor.skilltree.skills.SkillSlot;
import zdoctor.skilltree.tabs.SkillTabs;

public class Movement extends MovementSkill implements ISkillTickable, ISkillStackable {

    /**
     * Marker modifier with zero values that shares ATTRIBUTE_NAME with the tier modifier, so a
     * removal by name drops both.
     */
    public final SkillAttributeModifier MOVEMENT = new SkillAttributeModifier("utilSkill.movementSpeed", 0, 0);
    public static final String ATTRIBUTE_NAME = "utilSkill.movementSpeed";

    public Movement() {
        super("Movement", SkillTabs.enchantItem(Items.field_151175_af));
        this.setFrameType(SkillFrameType.NORMAL);
    }

    @Override
    public void onSkillRePurchase(EntityLivingBase entity) {
        // Stripping both modifiers is what allows a later tick to re-apply the bonus at the new
        // tier rather than keeping the old one.
        removeEntityModifier(entity, this);
    }

    public void removeEntityModifier(EntityLivingBase entity, SkillBase skill) {
        // Removes each modifier whose func_111166_b value matches ATTRIBUTE_NAME, ignoring case.
        for(AttributeModifier mod : entity.func_110148_a(getAttribute(entity, this)).func_111122_c()) {
            if (mod.func_111166_b().equalsIgnoreCase(ATTRIBUTE_NAME)) {
                entity.func_110148_a(getAttribute(entity, skill)).func_111124_b(mod);
            }
        }
    }

    @Override
    public void modifyEntity(EntityLivingBase entity, SkillBase skill) {
        // The marker test is the guard that keeps the bonus from being added again on every call.
        if (!entity.func_110148_a(getAttribute(entity, skill)).func_180374_a(getModifier(entity, skill))) {
            int tier = SkillTreeApi.getSkillTier(entity, skill);
            // Amount is 0.05 × tier, passed with 1 as the third argument, unlike ExtraLuck's 0;
            // for example, tier 4 gives 0.2.
            SkillAttributeModifier movement = new SkillAttributeModifier("utilSkill.movementSpeed", 0.05 * tier, 1);
            entity.func_110148_a(getAttribute(entity, skill)).func_111121_a(movement);
            // The marker is added after the bonus, and its presence is what later checks look for.
            entity.func_110148_a(getAttribute(entity, skill)).func_111121_a(getModifier(entity, skill));
        }
    }

    @Override
    public void onActiveTick(EntityLivingBase entity, SkillBase skill, SkillSlot skillSlot) {
        // This is the same test modifyEntity makes, so it only saves a call when the marker is
        // already there.
        if (!entity.func_110148_a(getAttribute(entity, skill)).func_180374_a(getModifier(entity, skill))) {
            modifyEntity(entity, skill);
        }
    }

    @Override
    public List<ISkillRequirment> getRequirments(EntityLivingBase player, boolean recursive) {
        List<ISkillRequirment> list = new ArrayList<>();
        int tier = SkillTreeApi.getSkillTier(player, this);
        // Once the configured maximum is reached, no further requirement is returned.
        if (tier >= getMaxTier(player)) return list;
        // The level needed grows as 3 × (tier + 1), but the point cost is a flat 2 for every tier;
        // for example, from tier 3 that is level 12 and 2 points.
        list.add(new LevelRequirement(3 * (tier + 1)));
        list.add(new SkillPointRequirement(2));
        return list;
    }

    @Override
    public ItemStack getIcon(EntityLivingBase player) {
        int tier = SkillTreeApi.getSkillTier(player, this);
            // Tiers 0 and 1 share an icon, tiers 2 to 6 each get their own, and tier 6 uses an
            // enchanted version of the tier 5 item. Any other tier falls back to the superclass
            // icon.
            switch (tier) {
                case 0:
                    return new ItemStack(Items.field_151021_T);
                case 1:
                    return new ItemStack(Items.field_151021_T);
                case 2:
                    return new ItemStack(Items.field_151029_X);
                case 3:
                    return new ItemStack(Items.field_151151_aj);
                case 4:
                    return new ItemStack(Items.field_151167_ab);
                case 5:
                    return new ItemStack(Items.field_151175_af);
                case 6:
                    return SkillTabs.enchantItem(Items.field_151175_af);
                default:
                    return super.getIcon(player);
            }
        }

    @Override
    public SkillFrameType getFrameType(EntityLivingBase entity) {
        // Unlike the other skills, ROUNDED is shown only at exactly one tier below the maximum;
        // for example, with a maximum of 6, tier 6 gives SPECIAL, tier 5 gives ROUNDED, and lower
        // tiers give NORMAL.
        return SkillTreeApi.getSkillTier(entity, this) >= getMaxTier(entity) ? SkillFrameType.SPECIAL : SkillTreeApi.getSkillTier(entity, this) == (getMaxTier(entity) - 1) ? SkillFrameType.ROUNDED : SkillFrameType.NORMAL;
    }

    @Override
    public SkillAttributeModifier getModifier(EntityLivingBase entity, SkillBase skill) {
        // Always returns the same MOVEMENT instance, whatever entity or skill is passed.
        return MOVEMENT;
    }

    @Override
    public int getMaxTier(EntityLivingBase entity) {
        return Config.extraMovementMaxLv;
    }
}
