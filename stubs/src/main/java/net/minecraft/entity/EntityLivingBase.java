// Stand-in for Minecraft 1.12.2's EntityLivingBase: attributes, health, healing and equipment.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHealEvent;

public class EntityLivingBase extends Entity {
    private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<>();
    private final Map<EntityEquipmentSlot, ItemStack> equipment = new EnumMap<>(EntityEquipmentSlot.class);
    private float health;
    /** Whether the entity is swinging its arm. */
    public boolean field_82175_bq;

    public EntityLivingBase(World worldIn) {
        super(worldIn);
        for (IAttribute attribute : new IAttribute[] {SharedMonsterAttributes.field_111267_a,
                SharedMonsterAttributes.field_111266_c, SharedMonsterAttributes.field_111263_d,
                SharedMonsterAttributes.field_111264_e, SharedMonsterAttributes.field_188790_f,
                SharedMonsterAttributes.field_188791_g, SharedMonsterAttributes.field_189429_h,
                SharedMonsterAttributes.field_188792_h}) {
            attributes.put(attribute, new ModifiableAttributeInstance(attribute));
        }
        this.health = func_110138_aP();
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return attributes.get(attribute);
    }

    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float healthIn) {
        this.health = Math.max(0.0F, Math.min(healthIn, func_110138_aP()));
    }

    public float func_110138_aP() {
        return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    /** Heals the entity by the amount that the posted LivingHealEvent leaves, unless it is canceled. */
    public void func_70691_i(float healAmount) {
        LivingHealEvent event = new LivingHealEvent(this, healAmount);
        // Heals by whatever amount the event leaves, even zero or less, and even when health is 0;
        // Minecraft's heal returns early on an amount of 0 or less and heals only an entity whose
        // health is above 0.
        if (!MinecraftForge.EVENT_BUS.post(event)) {
            func_70606_j(func_110143_aJ() + event.getAmount());
        }
    }

    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        ItemStack stack = equipment.get(slot);
        return stack == null ? ItemStack.field_190927_a : stack;
    }

    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack func_184614_ca() {
        return func_184582_a(EntityEquipmentSlot.MAINHAND);
    }

    public ItemStack func_184586_b(EnumHand hand) {
        return func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND);
    }
}
