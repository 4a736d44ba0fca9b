/*
 * ItemBase with no added behavior, named itemGoldenHorseshoe; CommonProxy.registerItems registers
 * one.
 */
package misafen.simplerpgskills.items;

public class ItemGoldenHorseshoe extends ItemBase {
    public ItemGoldenHorseshoe() {
        super("itemGoldenHorseshoe");
    }
}
