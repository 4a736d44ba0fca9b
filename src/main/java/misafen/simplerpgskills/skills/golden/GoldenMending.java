package misafen.simplerpgskills.skills.golden;

import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

import zdoctor.skilltree.api.SkillTreeApi;
import zdoctor.skilltree.api.enums.SkillFrameType;
import zdoctor.skilltree.api.skills.Skill;
import zdoctor.skilltree.api.skills.interfaces.ISkillRequirment;
import zdoctor.skilltree.api.skills.interfaces.ISkillStackable;
import zdoctor.skilltree.api.skills.interfaces.ISkillTickable;
import zdoctor.skilltree.api.skills.requirements.LevelRequirement;
import zdoctor.skilltree.api.skills.requirements.SkillPointRequirement;
import zdoctor.skilltree.skills.SkillBase;
import zdoctor.skilltree.skills.SkillSlot;

/**
 * This is the GoldenMending class which extends Skill class directly and implements ISkillTickable, ISkillStackable
 * to do this it has a delay, requires three tiers, 5 skillpoints , 10 levels/tier
 */

public class GoldenMending extends Skill implements ISkillTickable, ISkillStackable {

    /**
     * This counts calls since the last repair. It is reset only when something was repaired, so it
     * keeps growing while nothing qualifies. The next qualifying stack is then repaired on the
     * first tick it appears. onActiveTick loads it from the ticked entity's entry in delays and
     * stores it back, so each entity keeps its own count.
     */
    int delay = 0;

    private final Map<EntityLivingBase, Integer> delays = new WeakHashMap<>();


    public GoldenMending()
    {
        super("GoldenMending", Items.field_151134_bR);
    }

    /**
     * This is an onActiveTick implementation of ISkillTickable
     * @param entity the entityLivingBase of the player purchasing a skill
     * @param skill the skillBase of the given skill, always `this` on GoldenMending
     * @param slot the active skill's slot
     */
    @Override
    public void onActiveTick(EntityLivingBase entity, SkillBase skill, SkillSlot slot) {

        int tier = SkillTreeApi.getSkillTier(entity, this);
        delay = delays.getOrDefault(entity, 0);

        // Tiers replace each other rather than combine. Each runs its own routine with its own
        // interval: 480 at tier 1, 360 at tier 2, 240 at tier 3. Tier 0 and any value above 3 do
        // nothing.
        switch(tier){
            case 1:
                repairHeld(entity, skill, slot);
                break;
            case 2:
                repairHotbar(entity, skill, slot);
                break;
            case 3:
                repairHotbarAndArmor(entity, skill, slot);
                break;
            default:
                break;
        }
        delays.put(entity, delay);
    }

    /**
     * This defines the requirements of tier and cost level for each tier
     * in GoldenMending case it is always 10 levels * tier
     * @param entity the entityLivingBase of the player purchasing a skill
     * @param hasSkill if true the player has the skill and is upgrading this skill
     * @return The output return is a list of all the skill requirements of this skill to purchase, min level * tiers for example is listed here
     */
    @Override
    public List<ISkillRequirment> getRequirments(EntityLivingBase entity, boolean hasSkill) {
        List<ISkillRequirment> list = new ArrayList<>();
        int tier = SkillTreeApi.getSkillTier(entity, this);
        if (tier >= getMaxTier(entity)) return list;
        // Tier 0 needs level 10 for the next tier, and tier 2 needs level 30. At max tier no
        // requirements are returned.
        list.add(new LevelRequirement(10 * (tier + 1)));
        list.add(new SkillPointRequirement(5));
        return list;
    }

    /**
     * Repairs the held items by one point each interval
     * @param entity the entityLivingBase of the player purchasing a skill
     * @param skill the skillBase of the given skill, always `this` on GoldenMending
     * @param slot the active skill's slot
     */
    public void repairHeld(EntityLivingBase entity, SkillBase skill, SkillSlot slot)
    {
        IItemHandler inv = entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
        final ItemStack stackHeld = entity.func_184614_ca();
        // Slot 40 is read through the item handler. It is the off hand, per the comment on this
        // line.
        final ItemStack stackHeldOff = inv.getStackInSlot(40);//off hand

        delay++;
        boolean repaired = false;

        //main hand
        final boolean validHeldItem = ImmutableSet.of(Items.field_151005_D, Items.field_151006_E, Items.field_151011_C,
                Items.field_151010_B, Items.field_151013_M, Items.field_151151_aj,
                Items.field_151171_ah, Items.field_151169_ag, Items.field_151149_ai).contains(stackHeld.func_77973_b());
        if (validHeldItem) {
            // A stack whose func_77952_i() is already 0 is left alone. Each repair lowers it by
            // exactly 1.
            if (stackHeld.func_77952_i() > 0 && delay >= 480 && !entity.field_82175_bq)
            {
                stackHeld.func_77964_b(stackHeld.func_77952_i() - 1);
                repaired = true;
            }
        }

        //off hand if exists
        final boolean validHeldOffItem = ImmutableSet.of(Items.field_151005_D, Items.field_151006_E, Items.field_151011_C,
                Items.field_151010_B, Items.field_151013_M, Items.field_151151_aj,
                Items.field_151171_ah, Items.field_151169_ag, Items.field_151149_ai).contains(stackHeldOff.func_77973_b());
        if (validHeldOffItem) {
            if (stackHeldOff.func_77952_i() > 0 && delay >= 480 && !entity.field_82175_bq)
            {
                stackHeldOff.func_77964_b(stackHeldOff.func_77952_i() - 1);
                repaired = true;
            }
        }

        // One shared counter covers both hands. When one interval passes, every qualifying stack
        // is repaired once and the wait then starts over for all of them.
        if (repaired)
        {
            delay = 0;
            repaired = false;
        }
    }

    /**
     * Repairs the off hand and hotbar items by one point each interval
     * @param entity the entityLivingBase of the player purchasing a skill
     * @param skill the skillBase of the given skill, always `this` on GoldenMending
     * @param slot the active skill's slot
     */
    public void repairHotbar(EntityLivingBase entity, SkillBase skill, SkillSlot slot)
    {
        IItemHandler inv = entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
        final ItemStack stackHeldOff = inv.getStackInSlot(40);//off hand

        delay++;
        boolean repaired = false;

        //off hand if exists
        final boolean validHeldOffItem = ImmutableSet.of(Items.field_151005_D, Items.field_151006_E, Items.field_151011_C,
                Items.field_151010_B, Items.field_151013_M, Items.field_151151_aj,
                Items.field_151171_ah, Items.field_151169_ag, Items.field_151149_ai).contains(stackHeldOff.func_77973_b());
        if (validHeldOffItem) {
            // Unlike at tier 1, the off hand here does not check field_82175_bq.
            if (stackHeldOff.func_77952_i() > 0 && delay >= 360)
            {
                stackHeldOff.func_77964_b(stackHeldOff.func_77952_i() - 1);
                repaired = true;
            }
        }

        //hotbar
        for (int i = 0; i < 9; ++i) {
            ItemStack invStack = inv.getStackInSlot(i);
            final boolean validHandItem = ImmutableSet.of(Items.field_151005_D, Items.field_151006_E, Items.field_151011_C,
                    Items.field_151010_B, Items.field_151013_M, Items.field_151151_aj,
                    Items.field_151171_ah, Items.field_151169_ag, Items.field_151149_ai).contains(invStack.func_77973_b());
            // This is a reference comparison: only the exact stack returned for MAINHAND is
            // skipped, and only while field_82175_bq is true. Other slots holding an equal item
            // are still repaired.
            if (!(invStack == entity.func_184582_a(EntityEquipmentSlot.MAINHAND) && entity.field_82175_bq)) {
                if (validHandItem) {
                    if (invStack.func_77952_i() > 0 && delay >= 360 && !entity.field_82175_bq) {
                        invStack.func_77964_b(invStack.func_77952_i() - 1);
                        repaired = true;
                    }
                }
            }
        }

        // One repaired slot resets the interval for every slot, so all qualifying slots are
        // lowered together on the same tick.
        if (repaired)
        {
            delay = 0;
            repaired = false;
        }
    }

    /**
     * Repairs the off hand, hotbar and armor items by one point each interval
     * @param entity the entityLivingBase of the player purchasing a skill
     * @param skill the skillBase of the given skill, always `this` on GoldenMending
     * @param slot the active skill's slot
     */
    public void repairHotbarAndArmor(EntityLivingBase entity, SkillBase skill, SkillSlot slot)
    {
        IItemHandler inv = entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);

        final ItemStack stackHeldOff = inv.getStackInSlot(40);//off hand

        delay++;
        boolean repaired = false;

        //off hand if exists
        final boolean validHeldOffItem = ImmutableSet.of(Items.field_151005_D, Items.field_151006_E, Items.field_151011_C,
                Items.field_151010_B, Items.field_151013_M, Items.field_151151_aj,
                Items.field_151171_ah, Items.field_151169_ag, Items.field_151149_ai).contains(stackHeldOff.func_77973_b());
        if (validHeldOffItem) {
            if (stackHeldOff.func_77952_i() > 0 && delay >= 240)
            {
                System.out.println("repairOffHand");
                stackHeldOff.func_77964_b(stackHeldOff.func_77952_i() - 1);
                repaired = true;

            }
        }


        //hotbar
        for (int i = 0; i < 9; ++i) {
            ItemStack invStack = inv.getStackInSlot(i);
            final boolean validHandItem = ImmutableSet.of(Items.field_151005_D, Items.field_151006_E, Items.field_151011_C,
                    Items.field_151010_B, Items.field_151013_M, Items.field_151151_aj,
                    Items.field_151171_ah, Items.field_151169_ag, Items.field_151149_ai).contains(invStack.func_77973_b());
            if (!(invStack == entity.func_184582_a(EntityEquipmentSlot.MAINHAND) && entity.field_82175_bq)) {
                if (validHandItem) {
                    if ((invStack.func_77952_i() > 0 && delay >= 240 && !entity.field_82175_bq)) {
                        System.out.println("repairHotbar");
                        invStack.func_77964_b(invStack.func_77952_i() - 1);
                        repaired = true;

                    }
                }
            }
        }
        //armor
        for (int i = 36; i < 40; ++i) {
            ItemStack armStack = inv.getStackInSlot(i);
            final boolean validArmItem = ImmutableSet.of(Items.field_151151_aj, Items.field_151171_ah, Items.field_151169_ag, Items.field_151149_ai).contains(armStack.func_77973_b());
            if (validArmItem) {
                if ((armStack.func_77952_i() > 0 && delay >= 240)) {
                    System.out.println("repairArmor");
                    armStack.func_77964_b(armStack.func_77952_i() - 1);
                    repaired = true;
                }
            }
        }
        // Off hand, hotbar and this range share one interval. A repair anywhere restarts it for
        // all of them.
        if (repaired)
        {
            delay = 0;
            repaired = false;
        }
    }

    /**
     * Nothing needs to be reset when the skill is bought again
     * @param entity the entityLivingBase of the player purchasing a skill
     */
    @Override
    public void onSkillRePurchase(EntityLivingBase entity) {

    }

    /**
     * getFrameType - Determines the SkillFrame image to render for possible improvements
     * @param entity The entity looking at the tree
     * @return The SkillFrameType to render the skill with
     */
    @Override
    public SkillFrameType getFrameType(EntityLivingBase entity)
    {
        return SkillTreeApi.getSkillTier(entity, this) >= getMaxTier(entity) ? SkillFrameType.SPECIAL : SkillTreeApi.getSkillTier(entity, this) >= Math.round(getMaxTier(entity) / 2) ? SkillFrameType.ROUNDED : SkillFrameType.NORMAL;
    }

    /**
     * getMaxTier - The amount of times this skill is upgradable
     * @param entity The entity looking at the tree
     * @return the max tier
     */
    public int getMaxTier(EntityLivingBase entity)
    {
        return 3;
    }
}
