package misafen.simplerpgskills.skills.golden;

import com.google.common.collect.ImmutableSet;

import misafen.simplerpgskills.skills.AttackSkill;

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

/**
 * GoldenDamage extends the AttackSkill class
 * and implements ISkillTickable , ISkillStackable, also
 * it requires 2 skillpoints and level 2 per tier, also on rePurchase existing modifiers are removed
 * this skill implements a percentage damage boost of 10% per tier while a listed sword is held
 */
public class GoldenDamage extends AttackSkill implements ISkillTickable, ISkillStackable {

    /**
     * ATTRIBUTE_NAME is a compile-time constant, so using it above its declaration is fine. With
     * amount 0, DAMAGE serves only as a presence marker that the boost has been applied. It is one
     * instance per skill object, shared by every entity.
     */
    public final SkillAttributeModifier DAMAGE = new SkillAttributeModifier(ATTRIBUTE_NAME, 0d, 0);
    public static final String ATTRIBUTE_NAME = "goldenSkill.goldenDamage";

    public GoldenDamage() {
        super("GoldenDamage", SkillTabs.enchantItem(Items.field_151010_B));
    }

    /**
     * On rePurchase remove attribute modifier
     * @param entity the entityLivingBase of the player purchasing a skill
     */
    @Override
    public void onSkillRePurchase(EntityLivingBase entity) {
        // Removing by name also drops the old tier's boost. With the marker gone, the next active
        // tick adds the boost again at the new tier's value.
        removeEntityModifier(entity, this);
    }

    /**
     * This method removes any modifier named ATTRIBUTE_NAME
     * @param entity the entityLivingBase of the player purchasing a skill
     * @param skill the skillBase of the given skill
     */
    public void removeEntityModifier(EntityLivingBase entity, SkillBase skill)
    {
        // Matching is by name and ignores case, so both the boost and the DAMAGE marker are
        // removed. Each call to modifyEntity creates a new boost object, so removing by reference
        // would not find it.
        for (AttributeModifier mod : entity.func_110148_a(getAttribute(entity, this)).func_111122_c())
        {
            if (mod.func_111166_b().equalsIgnoreCase(ATTRIBUTE_NAME))
            {
                entity.func_110148_a(getAttribute(entity, skill)).func_111124_b(mod);
            }
        }
    }
    /**
     * Applies the tier scaled damage modifier and the marker modifier when a listed sword is held
     * and the marker modifier is not present yet
     * @param entity the entityLivingBase of the player purchasing a skill
     * @param skill the skillBase of the given skill
     */
    @Override
    public void modifyEntity(EntityLivingBase entity, SkillBase skill) {
        // The marker's presence means the boost is already applied. This check keeps repeated
        // calls from stacking another boost each tick.
        if (!entity.func_110148_a(getAttribute(entity, skill)).func_180374_a(getModifier(entity, skill)))
        {
            final ItemStack stack = entity.func_184614_ca();
            final boolean validHeldItem = ImmutableSet.of(Items.field_151005_D, Items.field_151006_E, Items.field_151011_C, Items.field_151010_B, Items.field_151013_M).contains(stack.func_77973_b());
            if (validHeldItem) {
                int tier = SkillTreeApi.getSkillTier(entity, skill);
                // The value is 0.1 per tier, with operation 1. Tier 3 gives 0.3 and tier 6 gives
                // 0.6.
                SkillAttributeModifier goldenDamage = new SkillAttributeModifier(ATTRIBUTE_NAME, 0.1d * tier, 1);
                entity.func_110148_a(getAttribute(entity, skill)).func_111121_a(goldenDamage);
                // The marker is added after the boost and shares its name, so a single
                // removeEntityModifier call undoes both.
                entity.func_110148_a(getAttribute(entity, skill)).func_111121_a(getModifier(entity, skill));
            }
        }
    }

    /**
     * Called on each tick while the skill is active. Adds the modifiers while a listed sword is held
     * and removes them once it is no longer held.
     * @param entity the entityLivingBase of the player purchasing a skill
     * @param skill the skillBase of the given skill
     * @param skillSlot the active skill's slot
     */
    @Override
    public void onActiveTick(EntityLivingBase entity, SkillBase skill, SkillSlot skillSlot) {

        final ItemStack stack = entity.func_184614_ca();
        final boolean validHeldItem = ImmutableSet.of(Items.field_151005_D, Items.field_151006_E, Items.field_151011_C, Items.field_151010_B, Items.field_151013_M).contains(stack.func_77973_b());
        if (!validHeldItem)//if item has been removed from hand
        {
            // Modifiers change only on transitions. Removal happens only if the marker is present,
            // and adding happens only if it is absent.
            if (entity.func_110148_a(getAttribute(entity, skill)).func_180374_a(getModifier(entity, skill))) {
                removeEntityModifier(entity, skill);
            }
        }
        else
        {
            if (!entity.func_110148_a(getAttribute(entity, skill)).func_180374_a(getModifier(entity, skill))) {
                modifyEntity(entity, skill);
            }
        }
    }

    /**
     * This defines the requirements of tier and cost level for each tier
     * in GoldenDamage case it is always 2 levels * tier
     * @param entity the entityLivingBase of the player purchasing a skill
     * @param hasSkill if true the player has the skill and is upgrading this skill
     * @return The output return is a list of all the skill requirements of this skill to purchase, min level * tiers for example is listed here
     */
    @Override
    public List<ISkillRequirment> getRequirments(EntityLivingBase entity, boolean hasSkill) {
        List<ISkillRequirment> list = new ArrayList<ISkillRequirment>();
        int tier = SkillTreeApi.getSkillTier(entity, this);
        if (tier >= getMaxTier(entity)) return list;
        // The level requirement is for the next tier: tier 0 needs level 2 and tier 5 needs level
        // 12. At max tier the list is empty.
        list.add(new LevelRequirement(2 * (tier + 1)));
        list.add(new SkillPointRequirement(2));
        return list;
    }

    public SkillAttributeModifier getModifier(EntityLivingBase entity, SkillBase skill) {
        return DAMAGE;
    }

    public SkillFrameType getFrameType(EntityLivingBase entity)
    {
        // getMaxTier(entity) / 2 is integer division done before Math.round, so 6 gives 3. The
        // frame is ROUNDED from tier 3 and SPECIAL at tier 6.
        return SkillTreeApi.getSkillTier(entity, this) >= getMaxTier(entity) ? SkillFrameType.SPECIAL : SkillTreeApi.getSkillTier(entity, this) >= Math.round(getMaxTier(entity) / 2) ? SkillFrameType.ROUNDED : SkillFrameType.NORMAL;
    }

    public int getMaxTier(EntityLivingBase entity)
    {
        return 6;
    }
}
