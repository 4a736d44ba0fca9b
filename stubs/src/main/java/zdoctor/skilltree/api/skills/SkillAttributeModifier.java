// Stand-in for the skill tree mod's SkillAttributeModifier: the attribute modifier a skill applies.
package zdoctor.skilltree.api.skills;

import net.minecraft.entity.ai.attributes.AttributeModifier;

public class SkillAttributeModifier extends AttributeModifier {
    public SkillAttributeModifier(String name, double amount, int operation) {
        super(name, amount, operation);
    }
}
