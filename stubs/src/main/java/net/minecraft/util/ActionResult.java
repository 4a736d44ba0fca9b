// Stand-in for Minecraft 1.12.2's ActionResult: how a use of an item ended, and the stack it left.
package net.minecraft.util;

public class ActionResult<T> {
    private final EnumActionResult type;
    private final T result;

    public ActionResult(EnumActionResult typeIn, T resultIn) {
        this.type = typeIn;
        this.result = resultIn;
    }

    public EnumActionResult getType() {
        return type;
    }

    public T getResult() {
        return result;
    }
}
