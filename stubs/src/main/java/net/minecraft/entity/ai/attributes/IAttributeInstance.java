// Stand-in for Minecraft 1.12.2's IAttributeInstance: an entity's value of one attribute.
package net.minecraft.entity.ai.attributes;

import java.util.Collection;

public interface IAttributeInstance {
    double func_111125_b();

    void func_111128_a(double value);

    Collection<AttributeModifier> func_111122_c();

    boolean func_180374_a(AttributeModifier modifier);

    void func_111121_a(AttributeModifier modifier);

    void func_111124_b(AttributeModifier modifier);

    double func_111126_e();
}
