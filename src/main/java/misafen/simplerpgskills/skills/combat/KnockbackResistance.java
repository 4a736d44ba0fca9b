/*
 * Grants a bonus that grows with the skill tier on the attribute returned by getAttribute, and
 * recomputes it when the skill is bought again. Each active tick looks for the zero-valued
 * RESISTANCE marker. If the marker is absent, modifyEntity adds a bonus of 0.2 per tier and then
 * the marker itself. onSkillRePurchase strips every modifier named ATTRIBUTE_NAME, marker
 * included, so the next tick rebuilds the bonus at the new tier. The other methods derive the
 * cost, frame and icon from the current tier.
 */
package misafen.simplerpgskills.skills.combat;

import misafen.simplerpgskills.Config;
import misafen.simplerpgskills.skills.KnockbackSkill;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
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

public class KnockbackResistance extends KnockbackSkill implements ISkillTickable, ISkillStackable
{
    /**
     * Zero-amount modifier used only as a presence flag: when it is on the attribute, the real
     * bonus is already applied. Its name matches ATTRIBUTE_NAME, so removeEntityModifier clears it
     * together with the bonus.
     */
    public final SkillAttributeModifier RESISTANCE = new SkillAttributeModifier("attackSkill.knockbackResistance", 0, 0);

    public static final String ATTRIBUTE_NAME = "attackSkill.knockbackResistance";

    public KnockbackResistance()
    {
        super("KnockbackResistance", SkillTabs.enchantItem(Item.func_150898_a(Blocks.field_150343_Z)));
        setFrameType(SkillFrameType.NORMAL);
    }

    @Override
    public void onSkillRePurchase(EntityLivingBase entity)
    {
        // Clearing both bonus and marker lets the next active tick apply a bonus at the new tier
        // instead of keeping the old amount.
        removeEntityModifier(entity, this);
    }

    public void removeEntityModifier(EntityLivingBase entity, SkillBase skill)
    {
        for (AttributeModifier mod : entity.func_110148_a(getAttribute(entity, this)).func_111122_c())
        {
            // The name match ignores case, so the marker and every bonus built by modifyEntity are
            // removed together.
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
            int tier = SkillTreeApi.getSkillTier(entity, skill);
            double multi = 0.2d;
            // Operation 0 adds the amount directly, so tier 3 gives 0.2 × 3, about 0.6.
            SkillAttributeModifier knockbackResistance = new SkillAttributeModifier("attackSkill.knockbackResistance", multi*tier, 0);
            entity.func_110148_a(getAttribute(entity,skill)).func_111121_a(knockbackResistance);
            // The marker goes on after the bonus; without it the guard above would pass on every
            // tick and apply the bonus again.
            entity.func_110148_a(getAttribute(entity,skill)).func_111121_a(getModifier(entity,skill));
        }
    }

    @Override
    public void onActiveTick(EntityLivingBase entity, SkillBase skill, SkillSlot skillSlot)
    {
        if (!entity.func_110148_a(getAttribute(entity,skill)).func_180374_a(getModifier(entity,skill)))
        {
            modifyEntity(entity, skill);
        }
    }

    @Override
    public ItemStack getIcon(EntityLivingBase entity)
    {
        int tier = SkillTreeApi.getSkillTier(entity, this);
        switch (tier)
		{
			case 0: return new ItemStack(Blocks.field_150322_A);
			case 1:	return new ItemStack(Blocks.field_150322_A);
			case 2: return new ItemStack(Blocks.field_150336_V);
			case 3: return new ItemStack(Blocks.field_150417_aV);
			case 4: return new ItemStack(Blocks.field_150339_S);
			case 5: return new ItemStack(Blocks.field_150343_Z);
			case 6: return SkillTabs.enchantItem(Item.func_150898_a(Blocks.field_150343_Z));
			case 9999: return new ItemStack(Blocks.field_150357_h);
			default: return super.getIcon(entity);
		}
    }

    @Override
	public List<ISkillRequirment> getRequirments(EntityLivingBase entity, boolean hasSkill)
	{
		List<ISkillRequirment> list = new ArrayList<>();
        int tier = SkillTreeApi.getSkillTier(entity, this);
        // At or past the max tier the list is empty; otherwise tier 2 asks for level 12 and 6
        // skill points.
        if (tier >= getMaxTier(entity)) return list;
        list.add(new LevelRequirement(4*(tier+1)));
        list.add(new SkillPointRequirement(2*(tier+1)));
		return list;
	}

    @Override
    public SkillFrameType getFrameType(EntityLivingBase entity)
    {
        // SPECIAL at the max tier, ROUNDED one tier below it, NORMAL below that; with a max of 5,
        // tier 4 is ROUNDED.
        return SkillTreeApi.getSkillTier(entity, this) >= getMaxTier(entity) ? SkillFrameType.SPECIAL : SkillTreeApi.getSkillTier(entity, this) == getMaxTier(entity)-1 ? SkillFrameType.ROUNDED : SkillFrameType.NORMAL;
    }

    @Override
    public SkillAttributeModifier getModifier(EntityLivingBase entity, SkillBase skill)
    {
        return RESISTANCE;
    }

    @Override
    public int getMaxTier(EntityLivingBase entity){ return Config.knockbackResistanceMaxLv; }

}
