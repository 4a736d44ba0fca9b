// Stand-in for Minecraft 1.12.2's ModelResourceLocation: a model's location and its variant.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
    private final String variant;

    public ModelResourceLocation(ResourceLocation location, String variantIn) {
        super(location.toString());
        this.variant = variantIn;
    }

    @Override
    public String toString() {
        return super.toString() + "#" + variant;
    }
}
