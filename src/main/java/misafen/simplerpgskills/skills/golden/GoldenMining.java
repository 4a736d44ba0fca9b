package misafen.simplerpgskills.skills.golden;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import zdoctor.skilltree.api.SkillTreeApi;
import zdoctor.skilltree.api.skills.Skill;
import zdoctor.skilltree.api.skills.interfaces.ISkillStackable;
import zdoctor.skilltree.skills.SkillBase;
import zdoctor.skilltree.tabs.SkillTabs;

/**
 * This is the GoldenMining class which extends Skill class directly and implements ISkillStackable
 * since it is a passive skill, it must register to EventBus, also declares one static int tier unique to GoldenMining
 */
public class GoldenMining extends Skill implements ISkillStackable{

    /**
     * The field is static. It holds one value for all players and is overwritten by whichever
     * purchase happened last, so the harvest check reads each player's own tier instead.
     */
    public static int tier;

    public GoldenMining()
    {
        super("GoldenMining", SkillTabs.enchantItem(Items.field_151005_D));
        // The constructor registers the handler, so each construction adds another registration.
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Decides harvesting with the listed pickaxe during the harvest check
     * @param event the harvest check event
     * @return always true
     */
    @SubscribeEvent
    public boolean goldenHarvesting(PlayerEvent.HarvestCheck event)
    {
        ItemStack stack = event.getEntityLiving().func_184614_ca();
        IBlockState state = event.getTargetBlock();
        EntityPlayer player = event.getEntityPlayer();
        // Both values come from the same block state, so the comparison reflects the targeted
        // block's own level.
        int harvest = state.func_177230_c().getHarvestLevel(state);
        int tool = stack.func_77973_b().getHarvestLevel(stack,"pickaxe", player, state);

        // Only the listed item changes the event. With any other held item, the event's existing
        // result stays as it was.
        if (stack.func_77973_b() == Items.field_151005_D) {
            // For example, a tool level of 0 and a tier of 2 meet a block level of 2.
            if (tool + SkillTreeApi.getSkillTier(player, this) >= harvest )
            {
                event.setCanHarvest(true);
            }
            else
            {
                event.setCanHarvest(false);
            }
        }
        return true;
    }

    /**
     * Stores the tier the skill will have after this purchase
     * @param entity The entity looking at the tree
     */
    @Override
    public void onSkillPurchase(EntityLivingBase entity) {
        SkillBase skill = SkillBase.getSkillByKey(this.getRegistryName());
        tier = SkillTreeApi.getSkillTier(entity, skill) + 1;
    }

    /**
     * Stores the tier the skill will have after this purchase
     * @param entity The entity looking at the tree
     */
    @Override
    public void onSkillRePurchase(EntityLivingBase entity) {
            SkillBase skill = SkillBase.getSkillByKey(this.getRegistryName());
            tier = SkillTreeApi.getSkillTier(entity, skill) + 1;
    }

    /**
     * getMaxTier - The amount of times this skill is upgradable
     * @param entity The entity looking at the tree
     * @return the max tier
     */
    @Override
    public int getMaxTier(EntityLivingBase entity) {
        return 3;
    }
}
