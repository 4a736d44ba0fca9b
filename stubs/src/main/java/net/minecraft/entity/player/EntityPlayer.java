// Stand-in for Minecraft 1.12.2's EntityPlayer: experience level, luck, item cooldowns and an inventory
// of 41 slots (0-35 main, 0-8 the hotbar, 36-39 armor from feet to head, 40 the off hand).
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class EntityPlayer extends EntityLivingBase {
    /** The experience level. */
    public int field_71068_ca;
    /** The selected hotbar slot, 0 to 8. */
    public int currentItem;
    private final ItemStack[] inventory = new ItemStack[41];
    private final CooldownTracker cooldownTracker = new CooldownTracker();

    /**
     * Takes only the world, where the game's EntityPlayer is abstract and also takes the player's
     * profile.
     */
    public EntityPlayer(World worldIn) {
        super(worldIn);
        Arrays.fill(inventory, ItemStack.field_190927_a);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
    }

    /** One tick of the player: its cooldowns, then the LivingUpdateEvent. */
    public void func_70071_h_() {
        cooldownTracker.func_185144_a();
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this));
    }

    public float func_184817_da() {
        return (float) func_110148_a(SharedMonsterAttributes.field_188792_h).func_111126_e();
    }

    public CooldownTracker func_184811_cZ() {
        return cooldownTracker;
    }

    private int slotIndex(EntityEquipmentSlot slot) {
        switch (slot) {
            case MAINHAND: return currentItem;
            case OFFHAND: return 40;
            default: return 36 + slot.ordinal() - EntityEquipmentSlot.FEET.ordinal();
        }
    }

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        return inventory[slotIndex(slot)];
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        inventory[slotIndex(slot)] = stack;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        // Hands out the whole 41-slot inventory whatever the facing, where Forge's player gives it
        // only for a null facing, the main slots for up and down, and the equipment for the sides.
        if (capability != CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            return super.getCapability(capability, facing);
        }
        return (T) new IItemHandler() {
            @Override
            public int getSlots() {
                return inventory.length;
            }

            @Override
            public ItemStack getStackInSlot(int slot) {
                return inventory[slot];
            }
        };
    }
}
