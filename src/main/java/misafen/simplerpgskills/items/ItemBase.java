package misafen.simplerpgskills.items;

import misafen.simplerpgskills.Main;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * An item registered under the name of its ModItems holder, with its model of the same name.
 */
public class ItemBase extends Item {
    public ItemBase(String name) {
        setRegistryName(name);
        func_77655_b(Main.MODID + "." + name);
    }

    @SideOnly(Side.CLIENT)
    public void initModel() {
        ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation(getRegistryName(), "inventory"));
    }
}
