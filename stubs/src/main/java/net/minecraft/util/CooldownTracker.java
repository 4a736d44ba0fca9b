// Stand-in for Minecraft 1.12.2's CooldownTracker: which items a player can't use for some ticks.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
    private final Map<Item, Integer> expiries = new HashMap<>();
    private int ticks;

    public boolean func_185141_a(Item itemIn) {
        Integer expiry = expiries.get(itemIn);
        return expiry != null && expiry > ticks;
    }

    public void func_185145_a(Item itemIn, int ticksIn) {
        expiries.put(itemIn, ticks + ticksIn);
    }

    public void func_185144_a() {
        ++ticks;
    }
}
