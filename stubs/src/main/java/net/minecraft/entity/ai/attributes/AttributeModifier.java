// Stand-in for Minecraft 1.12.2's AttributeModifier: a named amount with an operation
// (0 adds, 1 adds a share of the base, 2 multiplies), told apart by its UUID.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    private final UUID id;
    private final String name;
    private final double amount;
    private final int operation;
    private boolean saved = true;

    public AttributeModifier(String nameIn, double amountIn, int operationIn) {
        this(UUID.randomUUID(), nameIn, amountIn, operationIn);
    }

    public AttributeModifier(UUID idIn, String nameIn, double amountIn, int operationIn) {
        this.id = idIn;
        this.name = nameIn;
        this.amount = amountIn;
        this.operation = operationIn;
    }

    public UUID func_111167_a() {
        return id;
    }

    public String func_111166_b() {
        return name;
    }

    public int func_111169_c() {
        return operation;
    }

    public double func_111164_d() {
        return amount;
    }

    /** Whether a save of the world keeps the modifier. */
    public boolean func_111165_e() {
        return saved;
    }

    public AttributeModifier func_111168_a(boolean saveIn) {
        this.saved = saveIn;
        return this;
    }
}
