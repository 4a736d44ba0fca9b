// Stand-in for Minecraft 1.12.2's IAttribute: a named value with a default and a range.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
    String func_111108_a();

    double func_111110_b();

    double func_111109_a(double value);
}
