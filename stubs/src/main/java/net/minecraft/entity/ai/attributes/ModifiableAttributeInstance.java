// Stand-in for Minecraft 1.12.2's ModifiableAttributeInstance: an entity's base value of one attribute and
// the modifiers on it.
package net.minecraft.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance implements IAttributeInstance {
    private final IAttribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private double baseValue;

    public ModifiableAttributeInstance(IAttribute attribute) {
        this.attribute = attribute;
        this.baseValue = attribute.func_111110_b();
    }

    @Override
    public double func_111125_b() {
        return baseValue;
    }

    @Override
    public void func_111128_a(double value) {
        this.baseValue = value;
    }

    @Override
    public Collection<AttributeModifier> func_111122_c() {
        // Returns a copy in insertion order; Minecraft's class gathers the modifiers into a hash
        // set, which has no fixed order.
        return new ArrayList<>(modifiers.values());
    }

    @Override
    public boolean func_180374_a(AttributeModifier modifier) {
        return modifiers.containsKey(modifier.func_111167_a());
    }

    @Override
    public void func_111121_a(AttributeModifier modifier) {
        if (func_180374_a(modifier)) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
        modifiers.put(modifier.func_111167_a(), modifier);
    }

    @Override
    public void func_111124_b(AttributeModifier modifier) {
        modifiers.remove(modifier.func_111167_a());
    }

    @Override
    public double func_111126_e() {
        double value = baseValue;
        for (AttributeModifier mod : modifiers.values())
            if (mod.func_111169_c() == 0) value += mod.func_111164_d();
        double result = value;
        for (AttributeModifier mod : modifiers.values())
            if (mod.func_111169_c() == 1) result += value * mod.func_111164_d();
        for (AttributeModifier mod : modifiers.values())
            if (mod.func_111169_c() == 2) result *= 1.0D + mod.func_111164_d();
        return attribute.func_111109_a(result);
    }
}
