// Stand-in for Minecraft 1.12.2's ResourceLocation: "domain:path", lowercased; the domain is
// "minecraft" when none is given.
package net.minecraft.util;

import java.util.Locale;

public class ResourceLocation {
    protected final String domain;
    protected final String path;

    public ResourceLocation(String resourceName) {
        int colon = resourceName.indexOf(':');
        // This stub keeps any domain before the colon, even an empty one, where Minecraft uses
        // "minecraft" for a domain under two characters.
        this.domain = (colon < 0 ? "minecraft" : resourceName.substring(0, colon)).toLowerCase(Locale.ROOT);
        this.path = resourceName.substring(colon + 1).toLowerCase(Locale.ROOT);
    }

    public ResourceLocation(String domain, String path) {
        this(domain + ":" + path);
    }

    public String func_110624_b() {
        return domain;
    }

    public String func_110623_a() {
        return path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return domain + ":" + path;
    }
}
