/*
 * AttributeModifier subclass whose two constructors pass name, amount and operation, plus a UUID
 * in the second form, straight to the superclass. Each then calls func_111168_a(false) before
 * returning, so every instance has had that call applied, whether or not it was given an explicit
 * id.
 */
package misafen.simplerpgskills.skills;

import java.util.UUID;

import net.minecraft.entity.ai.attributes.AttributeModifier;

public class SkillMultiAttributeModifier extends AttributeModifier {
    public SkillMultiAttributeModifier(String nameIn, double amountIn, int operationIn) {
        super(nameIn, amountIn, operationIn);
        this.func_111168_a(false);
    }

    public SkillMultiAttributeModifier(UUID idIn, String nameIn, double amountIn, int operationIn) {
        super(idIn, nameIn, amountIn, operationIn);
        this.func_111168_a(false);
    }
}
