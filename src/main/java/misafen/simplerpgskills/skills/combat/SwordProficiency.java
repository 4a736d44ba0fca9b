/*
 * Raises the attribute given by getAttribute by the skill tier, but only while the main hand holds
 * a sword. Each active tick checks the held item and the zero-valued SWORD_PROFICIENCY marker.
 * Without a sword, a present marker triggers removeEntityModifier. With a sword and no marker,
 * modifyEntity adds the tier bonus followed by the marker. Repurchase clears both so that the next
 * tick applies the new tier, and the cost, frame and icon follow from the current tier.
 */
package misafen.simplerpgskills.skills.combat;

import misafen.simplerpgskills.Config;
import misafen.simplerpgskills.skills.AttackSkill;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;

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

public class SwordProficiency extends AttackSkill implements ISkillTickable, ISkillStackable
{
    /**
     * Zero-amount flag modifier: its presence on the attribute means the sword bonus is in place.
     * Its name matches ATTRIBUTE_NAME, so it is removed along with the bonus.
     */
    public final SkillAttributeModifier SWORD_PROFICIENCY = new SkillAttributeModifier("attackSkill.swordProficiency", 0, 0);

    public static final String ATTRIBUTE_NAME = "attackSkill.swordProficiency";

    public SwordProficiency()
    {
        super("SwordProficiency", SkillTabs.enchantItem(Items.field_151048_u));
        setFrameType(SkillFrameType.SPECIAL);
        addRequirement(new SkillPointRequirement(1));
    }

    @Override
    public void onSkillRePurchase(EntityLivingBase entity)
    {
        // Removing bonus and marker makes the next sword-holding tick apply a bonus at the new
        // tier.
        removeEntityModifier(entity, this);
    }

    public void removeEntityModifier(EntityLivingBase entity, SkillBase skill)
    {
        for (AttributeModifier mod : entity.func_110148_a(getAttribute(entity, this)).func_111122_c())
        {
            // The name match ignores case, so it catches both the marker and each bonus made by
            // modifyEntity.
            if (mod.func_111166_b().equalsIgnoreCase(ATTRIBUTE_NAME))
            {
                entity.func_110148_a(getAttribute(entity, skill)).func_111124_b(mod);
            }
        }
    }

    @Override
    public void modifyEntity(EntityLivingBase entity, SkillBase skill)
    {
        if (!entity.func_110148_a(getAttribute(entity,skill)).func_180374_a(getModifier(entity,skill)))
        {
            // modifyEntity does its own sword check, so a call that does not come through
            // onActiveTick still adds nothing without a sword.
            if (entity.func_184582_a(EntityEquipmentSlot.MAINHAND).func_77973_b() instanceof ItemSword)
            {
                int tier = SkillTreeApi.getSkillTier(entity, skill);
                // Operation 0 with an amount equal to the tier, so tier 4 adds 4.
                SkillAttributeModifier swordProficiency = new SkillAttributeModifier("attackSkill.swordProficiency", tier, 0);
                entity.func_110148_a(getAttribute(entity,skill)).func_111121_a(swordProficiency);
                // The marker goes on last; the guard above then skips later calls until the marker
                // is removed.
                entity.func_110148_a(getAttribute(entity,skill)).func_111121_a(getModifier(entity,skill));
            }
        }
    }
    @Override
    public void onActiveTick(EntityLivingBase entity, SkillBase skill, SkillSlot skillSlot)
    {
        // Switching away from a sword removes the bonus on the next tick, and switching back
        // re-adds it at the current tier.
        if (!(entity.func_184582_a(EntityEquipmentSlot.MAINHAND).func_77973_b() instanceof ItemSword))
        {
            if (entity.func_110148_a(getAttribute(entity,skill)).func_180374_a(getModifier(entity,skill)))
            {
                removeEntityModifier(entity, skill);
            }
        }
        else if (!entity.func_110148_a(getAttribute(entity,skill)).func_180374_a(getModifier(entity,skill)))
        {
            modifyEntity(entity, skill);
        }
    }

    @Override
    public List<ISkillRequirment> getRequirments(EntityLivingBase entity, boolean hasSkill)
    {
        List<ISkillRequirment> list = new ArrayList<>();
        int tier = SkillTreeApi.getSkillTier(entity, this);
        if (tier >= getMaxTier(entity)) return list;
        list.add(new LevelRequirement(2*(tier+1)));
        // The skill-point cost stays at 2 for every tier while the level rises by 2 per tier, so
        // tier 3 needs level 8.
        list.add(new SkillPointRequirement(2));

        return list;
    }

    @Override
    public SkillAttributeModifier getModifier(EntityLivingBase entity, SkillBase skill)
    {
        return SWORD_PROFICIENCY;
    }

    @Override
    public SkillFrameType getFrameType(EntityLivingBase entity)
    {
        // Integer halving: with a max of 6, tiers 3 to 5 are ROUNDED and 6 is SPECIAL.
        return SkillTreeApi.getSkillTier(entity, this) >= getMaxTier(entity) ? SkillFrameType.SPECIAL : SkillTreeApi.getSkillTier(entity, this) >= Math.round(getMaxTier(entity)/2) ? SkillFrameType.ROUNDED : SkillFrameType.NORMAL;
    }

    @Override
    public int getMaxTier(EntityLivingBase entity) { return Config.swordProficiencyMaxLv;}

    @Override
    public ItemStack getIcon(EntityLivingBase entity)
    {
        int tier = SkillTreeApi.getSkillTier(entity, this);
        switch (tier)
        {
            // Tiers 0 and 1 share an icon; tier 6 shows the enchanted form, and other tiers fall
            // back to the parent icon.
            case 0: return new ItemStack(Items.field_151041_m);
            case 1:	return new ItemStack(Items.field_151041_m);
            case 2: return new ItemStack(Items.field_151052_q);
            case 3: return new ItemStack(Items.field_151010_B);
            case 4: return new ItemStack(Items.field_151040_l);
            case 5: return new ItemStack(Items.field_151048_u);
            case 6: return SkillTabs.enchantItem(Items.field_151048_u);
            default: return super.getIcon(entity);
        }
    }

}
