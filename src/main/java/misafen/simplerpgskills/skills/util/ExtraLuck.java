/*
 * Gives a stackable luck bonus of 0.1 per tier, up to 30 tiers. modifyEntity adds a tier-scaled
 * modifier together with the shared LUCK marker modifier, and onActiveTick calls it whenever the
 * marker check fails. On re-purchase, removeEntityModifier strips every modifier named
 * ATTRIBUTE_NAME so that a later tick can apply them again at the new tier. Requirements, icon and
 * frame all change with the current tier.
 */
package misafen.simplerpgskills.skills.util;

import misafen.simplerpgskills.ModItems;
import misafen.simplerpgskills.skills.LuckSkill;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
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

public class ExtraLuck extends LuckSkill implements ISkillTickable, ISkillStackable {

    /**
     * Marker modifier with zero values; it has the same name as the tier modifier, so
     * removeEntityModifier drops both of them together.
     */
    public final SkillAttributeModifier LUCK = new SkillAttributeModifier("utilSkill.extraLuck", 0, 0);
    public static final String ATTRIBUTE_NAME = "utilSkill.extraLuck";

    public ExtraLuck() {
        super("ExtraLuck", new ItemStack(ModItems.itemGreenClover));
        this.setFrameType(SkillFrameType.NORMAL);
    }


    @Override
    public void onSkillRePurchase(EntityLivingBase entity) {
        // Clearing both modifiers here is what lets the next tick rebuild the bonus from the
        // updated tier instead of keeping the old amount.
        removeEntityModifier(entity, this);
    }

    public void removeEntityModifier(EntityLivingBase entity, SkillBase skill) {
        // Removes each modifier whose func_111166_b value matches ATTRIBUTE_NAME, ignoring case,
        // so modifiers from other sources are left alone.
        for(AttributeModifier mod : entity.func_110148_a(getAttribute(entity, this)).func_111122_c()) {
            if (mod.func_111166_b().equalsIgnoreCase(ATTRIBUTE_NAME)) {
                entity.func_110148_a(getAttribute(entity, skill)).func_111124_b(mod);
            }
        }
    }

    @Override
    public void modifyEntity(EntityLivingBase entity, SkillBase skill) {
        // Applies only when the marker test on getModifier's result fails, which keeps the bonus
        // from being stacked on every tick.
        if (!entity.func_110148_a(getAttribute(entity, skill)).func_180374_a(getModifier(entity, skill))) {
            int tier = SkillTreeApi.getSkillTier(entity, skill);
            // Amount is 0.1 × tier; for example, tier 12 gives 1.2 and tier 30 gives 3.0.
            SkillAttributeModifier extraLuck = new SkillAttributeModifier("utilSkill.extraLuck", 0.1 * tier, 0);
            entity.func_110148_a(getAttribute(entity, skill)).func_111121_a(extraLuck);
            // The marker is applied after the bonus, and its presence is what the guard above
            // tests for.
            entity.func_110148_a(getAttribute(entity, skill)).func_111121_a(getModifier(entity, skill));
        }
    }

    @Override
    public void onActiveTick(EntityLivingBase entity, SkillBase skill, SkillSlot skillSlot) {
        // modifyEntity repeats this same test, so this outer check only saves the call.
        if (!entity.func_110148_a(getAttribute(entity, skill)).func_180374_a(getModifier(entity, skill))) {
            modifyEntity(entity, skill);
        }
    }

    @Override
    public List<ISkillRequirment> getRequirments(EntityLivingBase player, boolean recursive) {
        List<ISkillRequirment> list = new ArrayList<ISkillRequirment>();
        int tier = SkillTreeApi.getSkillTier(player, this);
        // At tier 30 the list is empty, so nothing more is required.
        if (tier >= getMaxTier(player)) return list;
        // The next tier needs level 4 × (tier + 1) and tier + 1 points; for example, from tier 9
        // that is level 40 and 10 points.
        list.add(new LevelRequirement(4 * (tier + 1)));
        list.add(new SkillPointRequirement(tier + 1));
        return list;
    }

    @Override
    public ItemStack getIcon(EntityLivingBase player) {
        int tier = SkillTreeApi.getSkillTier(player, this);
        // Tier 30 gets an enchanted gold clover, tiers 21 to 29 get a plain gold clover (30 × 2 /
        // 3 = 20 and tier must exceed it), and lower tiers get a green clover.
        if(tier >= getMaxTier(player)) {
            return SkillTabs.enchantItem(ModItems.itemGoldClover);
        }
        else if(getMaxTier(player) * 2 / 3 < tier) {
            return new ItemStack(ModItems.itemGoldClover);
        }
        else {
            return new ItemStack(ModItems.itemGreenClover);
        }
    }

    /**
     * Always returns the same LUCK instance, whatever entity or skill is passed.
     */
    public SkillAttributeModifier getModifier(EntityLivingBase entity, SkillBase skill) {
        return LUCK;
    }

    @Override
    public SkillFrameType getFrameType(EntityLivingBase player) {
        // getMaxTier / 2 is integer division before the round, so the threshold is 15: tier 30
        // gives SPECIAL, 15 to 29 give ROUNDED, and below that gives NORMAL.
        return SkillTreeApi.getSkillTier(player, this) >= getMaxTier(player) ? SkillFrameType.SPECIAL : SkillTreeApi.getSkillTier(player, this) >= Math.round(getMaxTier(player) / 2) ? SkillFrameType.ROUNDED : SkillFrameType.NORMAL;
    }

    @Override
    public int getMaxTier(EntityLivingBase entityLivingBase) {
        return 30;
    }
}
