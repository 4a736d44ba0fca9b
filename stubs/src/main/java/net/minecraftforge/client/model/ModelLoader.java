// Stand-in for Forge's ModelLoader: records the model bound to each item.
package net.minecraftforge.client.model;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    private static final Map<Item, ModelResourceLocation> MODELS = new LinkedHashMap<>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        MODELS.put(item, model);
    }

    /** The models bound so far, by item. */
    public static Map<Item, ModelResourceLocation> getModels() {
        return Collections.unmodifiableMap(MODELS);
    }
}
